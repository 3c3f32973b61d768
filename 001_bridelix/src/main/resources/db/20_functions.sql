-- Functions the views and the program's SQL rely on: Informix built-ins PostgreSQL lacks, the
-- connection language, the logged-in user's institutions, the user groups.
-- Views and functions are dropped and created again on every load, so a load always gives the
-- definitions of these files (tables and their rows stay).

DO $$
DECLARE
    r record;
BEGIN
    FOR r IN SELECT c.relname FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
             WHERE n.nspname = 'public' AND c.relkind = 'v' LOOP
        EXECUTE 'DROP VIEW IF EXISTS public.' || quote_ident(r.relname) || ' CASCADE';
    END LOOP;
    FOR r IN SELECT p.oid::regprocedure::text AS f FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
             WHERE n.nspname = 'public'
               AND NOT EXISTS (SELECT 1 FROM pg_depend d WHERE d.objid = p.oid AND d.deptype = 'e') LOOP
        EXECUTE 'DROP ROUTINE IF EXISTS ' || r.f || ' CASCADE';
    END LOOP;
END $$;

-- Informix built-ins ------------------------------------------------------------------------

/** NVL(a, b): a, or b when a is NULL; the arguments are promoted to a common type. */
CREATE FUNCTION nvl(a anycompatible, b anycompatible) RETURNS anycompatible
    LANGUAGE sql IMMUTABLE AS $$ SELECT COALESCE(a, b) $$;

CREATE FUNCTION year(d date) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(year FROM d)::integer $$;
CREATE FUNCTION year(d timestamp) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(year FROM d)::integer $$;
CREATE FUNCTION month(d date) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(month FROM d)::integer $$;
CREATE FUNCTION month(d timestamp) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(month FROM d)::integer $$;
CREATE FUNCTION day(d date) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(day FROM d)::integer $$;
CREATE FUNCTION day(d timestamp) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT extract(day FROM d)::integer $$;
/** MDY(month, day, year) builds a date. */
CREATE FUNCTION mdy(m integer, d integer, y integer) RETURNS date
    LANGUAGE sql IMMUTABLE AS $$ SELECT make_date(y, m, d) $$;
/** LEN(x): length without trailing blanks, as Informix counts it. */
CREATE FUNCTION len(s text) RETURNS integer
    LANGUAGE sql IMMUTABLE AS $$ SELECT length(rtrim(s)) $$;

/** Informix catalogue of tables; the program only probes the row tabid = 1. */
CREATE VIEW systables AS
    SELECT 1 AS tabid, 'systables'::varchar(128) AS tabname
    UNION ALL
    SELECT c.oid::integer, c.relname::varchar(128) FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
    WHERE n.nspname = 'public' AND c.relkind IN ('r', 'v');

/** Informix catalogue of users; usertype 'D' = DBA (system administrators and superusers), else 'C'. */
CREATE VIEW sysusers AS
    SELECT r.rolname::varchar(32) AS username,
           (CASE WHEN r.rolsuper OR pg_has_role(r.oid, 'bridelix_admin', 'MEMBER') THEN 'D' ELSE 'C' END)::char(1) AS usertype
    FROM pg_roles r WHERE r.rolcanlogin;

-- Connection language -----------------------------------------------------------------------

/**
 * Language of this connection: the one set by setDefaultJezik, else the jezik row marked
 * defJezik = 'D'. The vX/yX views show names in this language.
 */
CREATE FUNCTION getDefaultJezik() RETURNS varchar
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(NULLIF(current_setting('bridelix.jezik', true), ''),
                    (SELECT rtrim(oznJezik) FROM jezik WHERE defJezik = 'D' ORDER BY rbr LIMIT 1))
$$;

/** Sets the language of this connection (session setting). */
CREATE FUNCTION setDefaultJezik(p_oznJezik varchar) RETURNS void
    LANGUAGE sql AS $$ SELECT set_config('bridelix.jezik', rtrim(p_oznJezik), false); SELECT $$;

/** Back to the default language (jezik.defJezik = 'D'). */
CREATE FUNCTION setDefaultJezikDefault() RETURNS void
    LANGUAGE sql AS $$ SELECT set_config('bridelix.jezik', '', false); SELECT $$;

-- The logged-in user --------------------------------------------------------------------------

/**
 * Institutions of the logged-in user: his rtOsobaUst rows (osoba.login_name = USER) and the
 * units directly under them. The ...ZaVU views keep the rows of these institutions.
 */
CREATE FUNCTION orgJedKorisnika() RETURNS SETOF integer
    LANGUAGE sql STABLE AS $$
    SELECT r.sifOrgJed FROM _rtOsobaUst r JOIN _osoba o ON o.oznOsoba = r.oznOsoba
    WHERE o.login_name = current_user::text
    UNION
    SELECT oj.sifOrgJed FROM orgJed oj
    WHERE oj.sifNadOrgJed IN (SELECT r.sifOrgJed FROM _rtOsobaUst r JOIN _osoba o ON o.oznOsoba = r.oznOsoba
                               WHERE o.login_name = current_user::text)
       OR oj.sifGenOrgJed IN (SELECT r.sifOrgJed FROM _rtOsobaUst r JOIN _osoba o ON o.oznOsoba = r.oznOsoba
                               WHERE o.login_name = current_user::text)
$$;

/**
 * Persons a user of an institution sees (osobaZaVU): himself, persons whose home or last-changing
 * institution is his, and persons with rights, a teaching post or an employment there.
 */
CREATE FUNCTION oznOsobaZaVU() RETURNS SETOF char(7)
    LANGUAGE sql STABLE AS $$
    SELECT oznOsoba FROM _osoba
    WHERE login_name = current_user::text
       OR sifMatUstanova IN (SELECT orgJedKorisnika())
       OR sifIzmjenaUstanova IN (SELECT orgJedKorisnika())
    UNION SELECT oznOsoba FROM _rtOsobaUst WHERE sifOrgJed IN (SELECT orgJedKorisnika())
    UNION SELECT oznNastavnik FROM _nastavnikUst WHERE sifOrgJed IN (SELECT orgJedKorisnika())
    UNION SELECT oznNastavnik FROM _nastavnikUstZaposlenje WHERE sifOrgJed IN (SELECT orgJedKorisnika())
$$;

/** A person entered by a user of an institution belongs to his (first) institution. */
CREATE FUNCTION osobaIzmjenaUstanova() RETURNS trigger
    LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.sifIzmjenaUstanova IS NULL THEN
        NEW.sifIzmjenaUstanova := (SELECT min(k) FROM orgJedKorisnika() k);
    END IF;
    RETURN NEW;
END $$;
CREATE OR REPLACE TRIGGER osobaIzmjenaUstanova BEFORE INSERT ON _osoba
    FOR EACH ROW EXECUTE FUNCTION osobaIzmjenaUstanova();

/**
 * Rows entered by hand have data source 1: the forms show the source read-only or not at all
 * (OrgJedGodinaProjektListaForm) and set 1 when a user changes the counts
 * (NastavnikUstAkGodListaForm.afterUpdateRowCheck).
 */
CREATE FUNCTION izvorPodatakaRucniUnos() RETURNS trigger
    LANGUAGE plpgsql AS $$
BEGIN
    NEW.sifIzvorPodataka := COALESCE(NEW.sifIzvorPodataka, 1);
    IF TG_TABLE_NAME = '_nastavnikustakgod' THEN
        NEW.sifIzvorPodatakaProjekti := COALESCE(NEW.sifIzvorPodatakaProjekti, 1);
    END IF;
    RETURN NEW;
END $$;
CREATE OR REPLACE TRIGGER izvorPodatakaRucniUnos BEFORE INSERT ON _nastavnikUstAkGod
    FOR EACH ROW EXECUTE FUNCTION izvorPodatakaRucniUnos();
CREATE OR REPLACE TRIGGER izvorPodatakaRucniUnos BEFORE INSERT ON _orgJedGodinaProjekt
    FOR EACH ROW EXECUTE FUNCTION izvorPodatakaRucniUnos();

/** Equipment is entered without a currency (OrgJedAkGodOpremaListaForm shows it read-only): the
 *  first currency of the catalogue. */
CREATE FUNCTION valutaOpreme() RETURNS trigger
    LANGUAGE plpgsql AS $$
BEGIN
    NEW.sifValuta := COALESCE(NEW.sifValuta, (SELECT min(sifValuta) FROM valuta));
    RETURN NEW;
END $$;
CREATE OR REPLACE TRIGGER valutaOpreme BEFORE INSERT ON _orgJedAkGodOprema
    FOR EACH ROW EXECUTE FUNCTION valutaOpreme();

/**
 * Permission groups of each login: the group of its _sysuser row and every group whose database
 * role it has been granted (srediDozvoleZaKorisnika).
 */
CREATE VIEW vgrupaZaLogin AS
    SELECT s.login_name, g.sifGrupa, g.nazGrupa
    FROM _sysuser s JOIN grupa g ON g.roleName = s.roleName
    UNION
    SELECT u.rolname::char(64), g.sifGrupa, g.nazGrupa
    FROM grupa g
         JOIN pg_roles gr ON gr.rolname = rtrim(g.roleName)
         JOIN pg_auth_members am ON am.roleid = gr.oid
         JOIN pg_roles u ON u.oid = am.member;

/** 1 when the given login belongs to one of the groups, else 0. */
CREATE FUNCTION uGrupi(p_login text, p_grupe integer[]) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT (CASE WHEN EXISTS (SELECT 1 FROM vgrupaZaLogin
                              WHERE rtrim(login_name) = p_login AND sifGrupa = ANY (p_grupe))
                 THEN 1 ELSE 0 END)::smallint
$$;
