#!/bin/bash
# Creates (or completes) a login of the program: a database role NAME with LOGIN and password
# PASSWORD ("-" leaves an existing password as it is), member of bridelix_user and of the role of
# its permission group, plus its rows: an osoba row with login_name NAME and a _sysuser row.
# GROUP: admin (system administrator, also AZVO administrator; default), azvo (AZVO
# administrator) or vu (user at an institution; give him an institution in Osobe -> prava).
# Needs the database made by setup.sh. Run as root (or as a user that may connect as postgres).
# Usage: adduser.sh NAME PASSWORD [admin|azvo|vu]
set -euo pipefail

if [ $# -lt 2 ]; then
    echo "usage: $0 NAME PASSWORD [admin|azvo|vu]" >&2
    exit 2
fi
NAME=$1
PASSWORD=$2
case "${3:-admin}" in
    admin) ROLES="bridelix_admin bridelix_azvo"; GROUPROLE=bridelix_admin ;;
    azvo) ROLES="bridelix_azvo"; GROUPROLE=bridelix_azvo ;;
    vu) ROLES="bridelix_vu"; GROUPROLE=bridelix_vu ;;
    *) echo "GROUP must be admin, azvo or vu" >&2; exit 2 ;;
esac

pg() {
    if [ "$(id -u)" = 0 ]; then
        PGOPTIONS='-c client_min_messages=warning' runuser -u postgres -- psql -X -q -v ON_ERROR_STOP=1 "$@"
    else
        PGOPTIONS='-c client_min_messages=warning' psql -X -q -v ON_ERROR_STOP=1 -U postgres "$@"
    fi
}

pg -d bridelix -v login="$NAME" -v password="$PASSWORD" -v grouprole="$GROUPROLE" -v roles="$ROLES" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN', :'login')
    WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'login') \gexec
SELECT format('ALTER ROLE %I WITH LOGIN PASSWORD %L', :'login', :'password') WHERE :'password' <> '-' \gexec
SELECT format('GRANT %I TO %I', r, :'login')
    FROM unnest(string_to_array('bridelix_user ' || :'roles', ' ')) r \gexec

-- An osoba row needs a citizenship: Croatia, when the country is not there yet.
INSERT INTO drzava (oznDrzava, countryID, nazDrzava)
    SELECT 'HR', 191, 'Hrvatska' WHERE NOT EXISTS (SELECT 1 FROM drzava WHERE oznDrzava = 'HR');
INSERT INTO nazDrzava (oznDrzava, oznJezik, nazDrzava)
    SELECT 'HR', oznJezik, 'Hrvatska' FROM jezik
    WHERE oznJezik = 'hr' AND NOT EXISTS (SELECT 1 FROM nazDrzava WHERE oznDrzava = 'HR' AND oznJezik = 'hr');

INSERT INTO _osoba (oznOsoba, imeOsoba, prezOsoba, OIB, spol, login_name, emailOsoba, oznDrzavljanstvo, osobaAktivna)
    SELECT CASE WHEN NOT EXISTS (SELECT 1 FROM _osoba WHERE oznOsoba = upper(left(:'login', 7)))
                THEN upper(left(:'login', 7))
                ELSE upper(left(md5(:'login'), 7)) END,
           :'login', :'login', '00000000000', 'N', :'login', :'login' || '@localhost', 'HR', 'D'
    WHERE NOT EXISTS (SELECT 1 FROM _osoba WHERE login_name = :'login');

INSERT INTO _sysuser (login_name, roleName, imePrezime, napomena) VALUES (:'login', :'grouprole', :'login', '')
    ON CONFLICT (login_name) DO UPDATE SET roleName = EXCLUDED.roleName;
SQL
echo "User $NAME ready."
