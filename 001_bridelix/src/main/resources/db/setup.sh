#!/bin/bash
# Prepares the PostgreSQL database the program works on (it stands in for the Informix server):
# installs and starts PostgreSQL when needed, creates the database "bridelix", loads the schema
# (the *.sql files beside this script, in name order; loading again is harmless), creates the
# group roles and the first user "admin" (password "admin", system administrator), and makes
# PostgreSQL check passwords of TCP logins to bridelix.
# Run as root (or as a user that may connect as postgres over the unix socket).
# Usage: setup.sh            (safe to run any number of times)
set -euo pipefail

DIR=$(cd "$(dirname "$0")" && pwd)
DB=bridelix

# Runs psql as the postgres superuser over the unix socket; extra arguments are passed on.
pg() {
    if [ "$(id -u)" = 0 ]; then
        PGOPTIONS='-c client_min_messages=warning' runuser -u postgres -- psql -X -q -v ON_ERROR_STOP=1 "$@"
    else
        PGOPTIONS='-c client_min_messages=warning' psql -X -q -v ON_ERROR_STOP=1 -U postgres "$@"
    fi
}

# PostgreSQL present and running.
ensure_server() {
    if ! command -v pg_ctlcluster >/dev/null 2>&1 || [ -z "$(ls /etc/postgresql 2>/dev/null)" ]; then
        apt-get update -q
        DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
    fi
    local ver
    ver=$(ls /etc/postgresql | sort -V | tail -1)
    if ! pg_lsclusters -h | awk -v v="$ver" '$1 == v && $2 == "main" {print $4}' | grep -q online; then
        pg_ctlcluster --skip-systemctl-redirect "$ver" main start
    fi
    for _ in $(seq 1 30); do
        pg_isready -q && return 0
        sleep 1
    done
    echo "PostgreSQL does not answer" >&2
    exit 1
}

# Password check (scram) for TCP logins to bridelix, ahead of every other line of pg_hba.conf.
ensure_hba() {
    local hba
    hba=$(pg -d postgres -tAc "SHOW hba_file")
    if ! grep -q "^host $DB all 127.0.0.1/32 scram-sha-256" "$hba"; then
        printf 'host %s all 127.0.0.1/32 scram-sha-256\nhost %s all ::1/128 scram-sha-256\n' "$DB" "$DB" \
            | cat - "$hba" > "$hba.new"
        cat "$hba.new" > "$hba"
        rm -f "$hba.new"
        pg -d postgres -tAc "SELECT pg_reload_conf()" >/dev/null
    fi
}

# One setup at a time (tests may start it in parallel).
exec 9>/tmp/bridelix-setup.lock
flock 9

ensure_server
ensure_hba

# Group roles: bridelix_user holds the privileges; the other three mark the permission groups.
pg -d postgres <<'SQL'
DO $$
DECLARE
    r text;
BEGIN
    FOREACH r IN ARRAY ARRAY['bridelix_user', 'bridelix_admin', 'bridelix_azvo', 'bridelix_vu'] LOOP
        IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = r) THEN
            EXECUTE format('CREATE ROLE %I NOLOGIN', r);
        END IF;
    END LOOP;
END $$;
SQL

if [ "$(pg -d postgres -tAc "SELECT 1 FROM pg_database WHERE datname = '$DB'")" != 1 ]; then
    pg -d postgres -c "CREATE DATABASE $DB TEMPLATE template0 ENCODING 'UTF8'"
fi

# Each file in one transaction, so that sessions working meanwhile never see it half loaded.
for f in "$DIR"/[0-9]*.sql; do
    pg -d "$DB" --single-transaction < "$f"
done

pg -d "$DB" <<SQL
GRANT CONNECT, TEMPORARY ON DATABASE $DB TO bridelix_user;
GRANT USAGE ON SCHEMA public TO bridelix_user;
GRANT ALL ON ALL TABLES IN SCHEMA public TO bridelix_user;
GRANT ALL ON ALL SEQUENCES IN SCHEMA public TO bridelix_user;
GRANT EXECUTE ON ALL ROUTINES IN SCHEMA public TO bridelix_user;
SQL

# The first user; an existing admin keeps the password it has.
if [ "$(pg -d postgres -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'admin'")" != 1 ]; then
    "$DIR/adduser.sh" admin admin admin
else
    "$DIR/adduser.sh" admin - admin
fi
echo "Database $DB ready (user admin)."
