-- Stored procedures the program calls with EXECUTE PROCEDURE (the translator makes that
-- SELECT * FROM name(...)), as PL/pgSQL functions of the same names. A procedure whose result
-- nobody reads returns void. Numeric parameters are integer/numeric so that literals resolve.

-- Users, groups, rights ---------------------------------------------------------------------

/** 1 when the logged-in user is a system administrator (group 1), else 0. */
CREATE FUNCTION isOsobaAdministratorSustava() RETURNS smallint
    LANGUAGE sql STABLE AS $$ SELECT uGrupi(current_user::text, ARRAY[1]) $$;

/** 1 when the logged-in user works for the agency (AZVO administrators, group 100, and system administrators). */
CREATE FUNCTION isOsobaAdminstratorAZVO() RETURNS smallint
    LANGUAGE sql STABLE AS $$ SELECT uGrupi(current_user::text, ARRAY[1, 100]) $$;

/** 1 when the logged-in user may do everything: a system administrator or a database superuser. */
CREATE FUNCTION isSuperUser() RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT (CASE WHEN uGrupi(current_user::text, ARRAY[1]) = 1
                   OR (SELECT rolsuper FROM pg_roles WHERE rolname = current_user) THEN 1 ELSE 0 END)::smallint
$$;

/** oznOsoba of the logged-in person (osoba.login_name = USER). */
CREATE FUNCTION getOznOsobaLogiran() RETURNS char(7)
    LANGUAGE sql STABLE AS $$
    SELECT oznOsoba FROM _osoba WHERE login_name = current_user::text ORDER BY oznOsoba LIMIT 1
$$;

/** Database role of a permission group. */
CREATE FUNCTION getRolaZaGrupu(p_sifGrupa integer) RETURNS char(32)
    LANGUAGE sql STABLE AS $$ SELECT roleName FROM grupa WHERE sifGrupa = p_sifGrupa $$;

/** Raises an error unless the session user is an AZVO or system administrator. */
CREATE FUNCTION provjeriAdministratora() RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    IF uGrupi(session_user::text, ARRAY[1, 100]) = 0
       AND NOT (SELECT rolsuper FROM pg_roles WHERE rolname = session_user) THEN
        RAISE EXCEPTION 'Samo administrator smije mijenjati korisnike';
    END IF;
END $$;

/** Creates the database login of a new user (member of bridelix_user; password set by the administrator with adduser.sh). */
CREATE FUNCTION createInternalUser(p_login varchar) RETURNS void
    LANGUAGE plpgsql SECURITY DEFINER SET search_path = public, pg_temp AS $$
BEGIN
    PERFORM provjeriAdministratora();
    IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = rtrim(p_login)) THEN
        EXECUTE format('CREATE ROLE %I LOGIN', rtrim(p_login));
    END IF;
    EXECUTE format('GRANT bridelix_user TO %I', rtrim(p_login));
END $$;

/** Gives the user the role of his group (and takes away the other group roles); records it in _sysuser. */
CREATE FUNCTION srediDozvoleZaKorisnika(p_role varchar, p_login varchar) RETURNS void
    LANGUAGE plpgsql SECURITY DEFINER SET search_path = public, pg_temp AS $$
DECLARE
    r text;
BEGIN
    PERFORM provjeriAdministratora();
    FOR r IN SELECT rtrim(g.roleName) FROM grupa g
             WHERE g.roleName <> p_role AND pg_has_role(rtrim(p_login), rtrim(g.roleName), 'MEMBER') LOOP
        EXECUTE format('REVOKE %I FROM %I', r, rtrim(p_login));
    END LOOP;
    EXECUTE format('GRANT %I, bridelix_user TO %I', rtrim(p_role), rtrim(p_login));
    UPDATE _sysuser SET roleName = p_role WHERE login_name = p_login;
END $$;

/** Informix synonyms/privileges of the role's objects: in PostgreSQL bridelix_user holds them already. */
CREATE FUNCTION srediPrivSynZaKorisnika(p_role varchar, p_login varchar) RETURNS void
    LANGUAGE sql AS $$ SELECT $$;

/** Drops the database login of a user (never the one logged in, never a superuser). */
CREATE FUNCTION dropInternalUser(p_login varchar) RETURNS void
    LANGUAGE plpgsql SECURITY DEFINER SET search_path = public, pg_temp AS $$
BEGIN
    PERFORM provjeriAdministratora();
    IF rtrim(p_login) = session_user::text THEN
        RAISE EXCEPTION 'Korisnik ne može ukloniti sam sebe';
    END IF;
    IF EXISTS (SELECT 1 FROM pg_roles WHERE rolname = rtrim(p_login) AND NOT rolsuper)
       AND pg_has_role(rtrim(p_login), 'bridelix_user', 'MEMBER') THEN
        EXECUTE format('DROP ROLE %I', rtrim(p_login));
    END IF;
END $$;

-- Small helpers ---------------------------------------------------------------------------------

/** Academic year (its starting calendar year; the year begins on 1 October) of a date. */
CREATE FUNCTION akGodinaZaDatum(d date) RETURNS smallint
    LANGUAGE sql IMMUTABLE AS $$ SELECT (year(d + 92) - 1)::smallint $$;

/** First institution of the logged-in user (as Globals.sifOrgJed). */
CREATE FUNCTION orgJedKorisnikaPrva() RETURNS integer
    LANGUAGE sql STABLE AS $$ SELECT min(k) FROM orgJedKorisnika() k $$;

/** Current data version (verzijaPodatka.aktualnaVerzija = 'D') of an institution. */
CREATE FUNCTION aktualnaVerzija(p_sifOrgJed integer) RETURNS integer
    LANGUAGE sql STABLE AS $$
    SELECT max(idVerzija) FROM verzijaPodatka WHERE sifOrgJed = p_sifOrgJed AND aktualnaVerzija = 'D'
$$;

/** Current data version of an institution; one is made when it has none yet. */
CREATE FUNCTION aktualnaVerzijaIliNova(p_sifOrgJed integer) RETURNS integer
    LANGUAGE plpgsql AS $$
DECLARE
    v integer := aktualnaVerzija(p_sifOrgJed);
BEGIN
    IF v IS NULL THEN
        v := (SELECT COALESCE(max(idVerzija), 0) + 1 FROM verzijaPodatka);
        INSERT INTO verzijaPodatka (idVerzija, sifOrgJed, vrijemeNastanka, oznOsobaNastanak, izvorPodataka,
                                    aktualnaVerzija, aktAkGodinaVrednovanja, kalendarskaGodinaVrednovanja)
        VALUES (v, p_sifOrgJed, localtimestamp(0), getOznOsobaLogiran(), 'R', 'D',
                akGodinaZaDatum(current_date), year(current_date));
    END IF;
    RETURN v;
END $$;

/** Version comparison code from a row in version A and in version B: 1 same, 2 different, 4 only in A, 5 only in B. */
CREATE FUNCTION statusVerzije(ra jsonb, rb jsonb) RETURNS smallint
    LANGUAGE sql IMMUTABLE AS $$
    SELECT (CASE WHEN ra IS NULL AND rb IS NULL THEN NULL
                 WHEN rb IS NULL THEN 4 WHEN ra IS NULL THEN 5
                 WHEN ra - 'idverzija' = rb - 'idverzija' THEN 1 ELSE 2 END)::smallint
$$;

-- Lookups and key generators of the catalogue screens -------------------------------------------

/** New person code: the two initials and the first free three-digit number (fits tmpOsoba's NCHAR(5)). */
CREATE FUNCTION generiranjeOznOsoba(p_ime varchar, p_prez varchar) RETURNS char(7)
    LANGUAGE plpgsql AS $$
DECLARE
    pre text := upper(left(COALESCE(NULLIF(rtrim(p_ime), ''), 'X'), 1) || left(COALESCE(NULLIF(rtrim(p_prez), ''), 'X'), 1));
    n integer := 1;
BEGIN
    WHILE EXISTS (SELECT 1 FROM _osoba WHERE oznOsoba = pre || lpad(n::text, 3, '0')) LOOP
        n := n + 1;
    END LOOP;
    RETURN pre || lpad(n::text, 3, '0');
END $$;

/** Persons (all institutions) with the given OIB or JMBG: their number and the (first) match. */
CREATE FUNCTION chkPostojiOsoba(p_oib varchar, p_jmbg varchar, p_nastavnik integer)
    RETURNS TABLE (cnt smallint, oznOsoba char(7), imeOsoba char(40), prezOsoba char(40))
    LANGUAGE sql STABLE AS $$
    SELECT (SELECT count(*) FROM _osoba o WHERE o.OIB = p_oib OR o.JMBG = p_jmbg)::smallint,
           m.oznOsoba, m.imeOsoba, m.prezOsoba
    FROM (SELECT 1) one
         LEFT JOIN (SELECT o.oznOsoba, o.imeOsoba, o.prezOsoba FROM _osoba o
                    WHERE o.OIB = p_oib OR o.JMBG = p_jmbg ORDER BY o.oznOsoba LIMIT 1) m ON true
$$;

/** Copies the person with that OIB or JMBG into the caller's temp table tmpOsoba. */
CREATE FUNCTION insertTmpOsoba(p_oib varchar, p_jmbg varchar) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO tmpOsoba
    SELECT o.oznOsoba, o.imeOsoba, o.prezOsoba, o.JMBG, o.OIB, COALESCE(o.oznDrzavaOIB, o.oznDrzavljanstvo), o.spol,
           o.datumRodjenja, o.sifAkStup, o.sifStrucniNaziv, o.sifMatUstanova,
           COALESCE(o.sifIzmjenaUstanova, o.sifMatUstanova, orgJedKorisnikaPrva(), 0), o.login_name, o.telOsoba,
           o.mobitelOsoba, o.urlOsoba, o.emailOsoba, o.sifMjesto, o.ulicaBrOsoba, o.sifPolje, o.sifPolje2, o.MBZ,
           o.crosbiURL, o.oznDrzavljanstvo, o.osobaAktivna
    FROM _osoba o WHERE o.OIB = p_oib OR o.JMBG = p_jmbg;
END $$;

CREATE FUNCTION genSifCasopis() RETURNS integer
    LANGUAGE sql STABLE AS $$ SELECT COALESCE(max(sifCasopis), 0) + 1 FROM _casopis $$;
CREATE FUNCTION genSifIzdavac() RETURNS integer
    LANGUAGE sql STABLE AS $$ SELECT COALESCE(max(sifIzdavac), 0) + 1 FROM _izdavac $$;
CREATE FUNCTION genSifVrRad() RETURNS smallint
    LANGUAGE sql STABLE AS $$ SELECT (COALESCE(max(sifVrRad), 0) + 1)::smallint FROM _vrRad $$;
CREATE FUNCTION genSifKonferencija(p_sifOrgJed integer) RETURNS integer
    LANGUAGE sql STABLE AS $$ SELECT COALESCE(max(sifKonferencija), 0) + 1 FROM _konferencija WHERE sifOrgJed = p_sifOrgJed $$;

/** Academic year of the current data version of the user's institution. */
CREATE FUNCTION getAkGodZaAktVerzijuKorisnika() RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT aktAkGodinaVrednovanja FROM verzijaPodatka WHERE idVerzija = aktualnaVerzija(orgJedKorisnikaPrva())
$$;

-- Functions used inside the program's SELECTs ---------------------------------------------------

/** Academic year of an evaluation: of its data version, else of its yearly update, else the current one. */
CREATE FUNCTION getAkademskaGodinaZaVrednovanje(p_sifVrednovanje integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(
        (SELECT max(aktAkGodinaVrednovanja) FROM verzijaPodatka WHERE sifVrednovanje = p_sifVrednovanje),
        (SELECT max(ga.akGodina) FROM vrednovanjeOrgJed v JOIN godisnjeAzuriranje ga
                 ON ga.sifGodisnjegAzuriranja = v.sifGodisnjegAzuriranja WHERE v.sifVrednovanje = p_sifVrednovanje),
        (SELECT (max(gp.godina) - 1)::smallint FROM vrednovanjeOrgJed v JOIN godisnjiPlanVrednovanja gp
                 ON gp.sifGodisnjiPlan = v.sifGodisnjiPlan WHERE v.sifVrednovanje = p_sifVrednovanje),
        akGodinaZaDatum(current_date))
$$;

/** Calendar year of an evaluation: of its data version, else of its plan, else the current one. */
CREATE FUNCTION getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(
        (SELECT max(kalendarskaGodinaVrednovanja) FROM verzijaPodatka WHERE sifVrednovanje = p_sifVrednovanje),
        (SELECT max(gp.godina) FROM vrednovanjeOrgJed v JOIN godisnjiPlanVrednovanja gp
                 ON gp.sifGodisnjiPlan = v.sifGodisnjiPlan WHERE v.sifVrednovanje = p_sifVrednovanje),
        year(current_date)::smallint)
$$;

/** 'D' when the programme is carried out in the given academic year (not marked izvodiSe = 'N', years cover it). */
CREATE FUNCTION ulaziUAnalitikuZaGodinu(p_sifStudProg integer, p_akGodina integer) RETURNS char(1)
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE((SELECT 'D' FROM _studProg
                     WHERE sifStudProg = p_sifStudProg AND COALESCE(izvodiSe, 'D') <> 'N'
                       AND godinaOd <= p_akGodina AND (godinaDo IS NULL OR godinaDo >= p_akGodina)), 'N')
$$;

CREATE FUNCTION getUlaziUAnalitiku(p_sifStudProg integer) RETURNS char(1)
    LANGUAGE sql STABLE AS $$ SELECT ulaziUAnalitikuZaGodinu(p_sifStudProg, akGodinaZaDatum(current_date)) $$;

CREATE FUNCTION getUlaziUAnalitikuZaVerziju(p_sifStudProg integer, p_idVerzija integer) RETURNS char(1)
    LANGUAGE sql STABLE AS $$
    SELECT ulaziUAnalitikuZaGodinu(p_sifStudProg,
        COALESCE((SELECT aktAkGodinaVrednovanja FROM verzijaPodatka WHERE idVerzija = p_idVerzija),
                 akGodinaZaDatum(current_date)))
$$;

/** 1 when no course, teacher or programme-course row belongs to the version. */
CREATE FUNCTION isVerzijaPrazna(p_idVerzija integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT (CASE WHEN EXISTS (SELECT 1 FROM pred WHERE idVerzija = p_idVerzija)
                   OR EXISTS (SELECT 1 FROM _nastavnikUst WHERE idVerzija = p_idVerzija)
                   OR EXISTS (SELECT 1 FROM studProgPred WHERE idVerzija = p_idVerzija)
                 THEN 0 ELSE 1 END)::smallint
$$;

CREATE FUNCTION getStatusPred(a integer, b integer, p_sifPred integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije((SELECT to_jsonb(x) FROM pred x WHERE idVerzija = a AND sifPred = p_sifPred),
                         (SELECT to_jsonb(x) FROM pred x WHERE idVerzija = b AND sifPred = p_sifPred))
$$;
CREATE FUNCTION getStatusOptPred(a integer, b integer, p_sifPred integer, p_oznVrNast varchar) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM _optPred x WHERE idVerzija = a AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast),
        (SELECT to_jsonb(x) FROM _optPred x WHERE idVerzija = b AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast))
$$;
CREATE FUNCTION getStatusStudProgPred(a integer, b integer, p_sifStudProg integer, p_sifPred integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM studProgPred x WHERE idVerzija = a AND sifStudProg = p_sifStudProg AND sifPred = p_sifPred),
        (SELECT to_jsonb(x) FROM studProgPred x WHERE idVerzija = b AND sifStudProg = p_sifStudProg AND sifPred = p_sifPred))
$$;
CREATE FUNCTION getStatusStudProgPredVrNast(a integer, b integer, p_sifStudProg integer, p_sifPred integer,
                                            p_oznVrNast varchar) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM _studProgPredVrNast x WHERE idVerzija = a AND sifStudProg = p_sifStudProg
             AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast),
        (SELECT to_jsonb(x) FROM _studProgPredVrNast x WHERE idVerzija = b AND sifStudProg = p_sifStudProg
             AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast))
$$;
CREATE FUNCTION getStatusNastavnikUst(a integer, b integer, p_oznNastavnik varchar, p_sifOrgJed integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM _nastavnikUst x WHERE idVerzija = a AND oznNastavnik = p_oznNastavnik AND sifOrgJed = p_sifOrgJed),
        (SELECT to_jsonb(x) FROM _nastavnikUst x WHERE idVerzija = b AND oznNastavnik = p_oznNastavnik AND sifOrgJed = p_sifOrgJed))
$$;
CREATE FUNCTION getStatusNastavnikPred(a integer, b integer, p_sifPred integer, p_oznVrNast varchar,
                                       p_oznNastavnik varchar) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM _nastavnikPred x WHERE idVerzija = a AND sifPred = p_sifPred
             AND oznVrNast = p_oznVrNast AND oznNastavnik = p_oznNastavnik),
        (SELECT to_jsonb(x) FROM _nastavnikPred x WHERE idVerzija = b AND sifPred = p_sifPred
             AND oznVrNast = p_oznVrNast AND oznNastavnik = p_oznNastavnik))
$$;
CREATE FUNCTION getStatusNastavnikStudProgPred(a integer, b integer, p_sifStudProg integer, p_sifPred integer,
                                               p_oznVrNast varchar, p_oznNastavnik varchar) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT statusVerzije(
        (SELECT to_jsonb(x) FROM _nastavnikStudProgPred x WHERE idVerzija = a AND sifStudProg = p_sifStudProg
             AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast AND oznNastavnik = p_oznNastavnik),
        (SELECT to_jsonb(x) FROM _nastavnikStudProgPred x WHERE idVerzija = b AND sifStudProg = p_sifStudProg
             AND sifPred = p_sifPred AND oznVrNast = p_oznVrNast AND oznNastavnik = p_oznNastavnik))
$$;

/**
 * 'D' when the teacher's rank counts in the analysis for the chosen ranks (1 scientific-teaching,
 * 2 + teaching, 3 + lecturers, 4 + assistants): the kind of his rank (vrZvanje) is at most that number.
 */
CREATE FUNCTION racunaSeUAnalizi(p_sifStudProg integer, p_sifOrgJed integer, p_oznNastavnik varchar,
                                 p_idVerzija integer, p_izabranaZvanja integer) RETURNS char(1)
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE((SELECT 'D' FROM _nastavnikUst nu JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
                     WHERE nu.oznNastavnik = p_oznNastavnik AND nu.sifOrgJed = p_sifOrgJed
                       AND nu.idVerzija = p_idVerzija AND z.sifVrZvanje <= p_izabranaZvanja LIMIT 1), 'N')
$$;

/** Norm hours of a teacher on a programme's course: his hours there times the norm of the teaching form. */
CREATE FUNCTION getNormaSatNaStudProg(p_sifStudProg integer, p_sifPred integer, p_oznVrNast varchar,
                                      p_oznNastavnik varchar, p_idVerzija integer) RETURNS numeric(7,1)
    LANGUAGE sql STABLE AS $$
    SELECT sum(n.satiNastavePredStudProg * COALESCE(v.normaSat, 1))::numeric(7,1)
    FROM _nastavnikStudProgPred n JOIN vrNast v ON v.oznVrNast = n.oznVrNast
    WHERE n.sifStudProg = p_sifStudProg AND n.sifPred = p_sifPred AND n.oznVrNast = p_oznVrNast
      AND n.oznNastavnik = p_oznNastavnik AND n.idVerzija = p_idVerzija
$$;

-- Data versions -----------------------------------------------------------------------------------

/** New course in the institution's current data version; returns its key. */
CREATE FUNCTION insertPred(p_sifOrgJed integer, p_nazPred varchar, p_nazPredEng varchar, p_kratPred varchar,
                           p_ECTSBod numeric, p_komentarPred varchar, p_sifPredIzvorniIS integer)
    RETURNS TABLE (sifPred integer, idVerzija integer)
    LANGUAGE plpgsql AS $$
DECLARE
    v integer := aktualnaVerzijaIliNova(p_sifOrgJed);
    s integer;
BEGIN
    s := (SELECT COALESCE(max(p.sifPred), 0) + 1 FROM pred p);
    INSERT INTO pred (sifPred, idVerzija, sifOrgJed, nazPred, nazPredEng, kratPred, ECTSBod, komentarPred, sifPredIzvorniIS)
    VALUES (s, v, p_sifOrgJed, p_nazPred, p_nazPredEng, p_kratPred, p_ECTSBod, p_komentarPred, p_sifPredIzvorniIS);
    RETURN QUERY SELECT s, v;
END $$;

/** New teacher at an institution in its current data version; returns the version. */
CREATE FUNCTION insertNastavnikUst(p_oznNastavnik varchar, p_sifOrgJed integer, p_sifZvanje integer,
                                   p_tipRadnoMjesto integer, p_sifOrgJedIzbor integer, p_godinaIzbor integer,
                                   p_sifRadniOdnos integer, p_postoRadniOdnos numeric)
    RETURNS TABLE (idVerzija integer)
    LANGUAGE plpgsql AS $$
DECLARE
    v integer := aktualnaVerzijaIliNova(p_sifOrgJed);
BEGIN
    INSERT INTO _nastavnikUst (oznNastavnik, sifOrgJed, idVerzija, sifZvanje, tipRadnoMjesto, sifOrgJedIzbor,
                               godinaIzbor, sifRadniOdnos, postoRadniOdnos)
    VALUES (p_oznNastavnik, p_sifOrgJed, v, p_sifZvanje, p_tipRadnoMjesto, p_sifOrgJedIzbor, p_godinaIzbor,
            p_sifRadniOdnos, p_postoRadniOdnos);
    RETURN QUERY SELECT v;
END $$;

/** Copies the institution's versioned data of the previous version into the (empty) version. */
CREATE FUNCTION kopirajIzPrethodneVerzije(p_idVerzija integer) RETURNS void
    LANGUAGE plpgsql AS $$
DECLARE
    o integer := (SELECT sifOrgJed FROM verzijaPodatka WHERE idVerzija = p_idVerzija);
    p integer := (SELECT max(idVerzija) FROM verzijaPodatka WHERE sifOrgJed = o AND idVerzija < p_idVerzija);
BEGIN
    IF p IS NULL THEN
        RAISE EXCEPTION 'Ne postoji prethodna verzija podataka';
    END IF;
    INSERT INTO pred SELECT sifPred, p_idVerzija, sifOrgJed, nazPred, nazPredEng, kratPred, ECTSBod, komentarPred,
                            sifPredIzvorniIS FROM pred WHERE idVerzija = p;
    INSERT INTO _optPred SELECT sifPred, oznVrNast, p_idVerzija, satiUkupno, brGrupa FROM _optPred WHERE idVerzija = p;
    INSERT INTO studProgPred SELECT sifStudProg, sifPred, p_idVerzija, oznObvIzb FROM studProgPred WHERE idVerzija = p;
    INSERT INTO _studProgPredVrNast SELECT sifStudProg, sifPred, oznVrNast, p_idVerzija, brGrupa
        FROM _studProgPredVrNast WHERE idVerzija = p;
    INSERT INTO _predSkupIshodaUcenja SELECT sifPred, p_idVerzija, sifSkupaIshodaUcenja
        FROM _predSkupIshodaUcenja WHERE idVerzija = p;
    INSERT INTO _nastavnikUst SELECT oznNastavnik, sifOrgJed, p_idVerzija, sifZvanje, tipRadnoMjesto, sifOrgJedIzbor,
                                     godinaIzbor, sifRadniOdnos, postoRadniOdnos, normaSatiUVanjskimUstanovama
        FROM _nastavnikUst WHERE idVerzija = p;
    INSERT INTO _nastavnikPred SELECT sifPred, oznVrNast, oznNastavnik, p_idVerzija, satiNastavePred
        FROM _nastavnikPred WHERE idVerzija = p;
    INSERT INTO _nastavnikStudProgPred SELECT sifStudProg, sifPred, oznVrNast, oznNastavnik, p_idVerzija,
                                              satiNastavePredStudProg
        FROM _nastavnikStudProgPred WHERE idVerzija = p;
END $$;

/** Deletes every versioned row of the version (the version row itself stays). */
CREATE FUNCTION obrisiVerzijuPodataka(p_idVerzija integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _nastavnikStudProgPred WHERE idVerzija = p_idVerzija;
    DELETE FROM _nastavnikPred WHERE idVerzija = p_idVerzija;
    DELETE FROM _nastavnikUst WHERE idVerzija = p_idVerzija;
    DELETE FROM _predSkupIshodaUcenja WHERE idVerzija = p_idVerzija;
    DELETE FROM _studProgPredVrNast WHERE idVerzija = p_idVerzija;
    DELETE FROM studProgPred WHERE idVerzija = p_idVerzija;
    DELETE FROM _optPred WHERE idVerzija = p_idVerzija;
    DELETE FROM pred WHERE idVerzija = p_idVerzija;
END $$;

-- Lock routines named by the tables' "lock procedure name" (called with the row's key) --------------

/** Locks a course row for editing. */
CREATE FUNCTION _3pred(p_sifPred integer, p_idVerzija integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM pred WHERE sifPred = p_sifPred AND idVerzija = p_idVerzija FOR UPDATE NOWAIT;
END $$;

/** Locks a programme's academic-year row for editing. */
CREATE FUNCTION _3studprogakgod(p_sifStudProg integer, p_akGodina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM studProgAkGod WHERE sifStudProg = p_sifStudProg AND akGodina = p_akGodina FOR UPDATE NOWAIT;
END $$;

/** Locks the institution's yearly rows of one kind before they are edited (key of the master row: sifOrgJed, year). */
CREATE FUNCTION lockOrgJedGodBibliografija(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM _orgJedGodBibliografija WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina FOR UPDATE NOWAIT;
END $$;
CREATE FUNCTION lockOrgJedGodBibliografijaPodrucje(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM _orgJedGodBibliografijaPodrucje WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina FOR UPDATE NOWAIT;
END $$;
CREATE FUNCTION lockOrgJedGodCitiranost(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM _orgJedGodCitiranost WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina FOR UPDATE NOWAIT;
END $$;
CREATE FUNCTION lockOrgJedGodFinancijskaEvaluacija(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    PERFORM 1 FROM _orgJedGodFinancijskaEvaluacija WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina FOR UPDATE NOWAIT;
END $$;

-- Evaluation workflow (vrednovanje) ------------------------------------------------------------------

/** Start status of a procedure version: an old status of its rules that no rule leads into. */
CREATE FUNCTION pocetniStatus(p_sifVrPostupak integer, p_oznVerzije varchar) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT min(p1.sifStatVrednovanjeOld) FROM _praviloPromjenaStatusa p1
    WHERE p1.sifVrPostupak = p_sifVrPostupak AND p1.oznVerzije = p_oznVerzije
      AND NOT EXISTS (SELECT 1 FROM _praviloPromjenaStatusa p2
                      WHERE p2.sifVrPostupak = p1.sifVrPostupak AND p2.oznVerzije = p1.oznVerzije
                        AND p2.sifStatVrednovanjeNew = p1.sifStatVrednovanjeOld)
$$;

/**
 * Statuses reachable from the evaluation's status by its rules; enabled = 'D' when the documents the
 * rule requires are there and, for a rule reserved to an administrator role, the user is an AZVO administrator.
 */
CREATE FUNCTION getMoguceStatuseZaVrednovanje(p_sifVrednovanje integer)
    RETURNS TABLE (sifStatVrednovanjeNew smallint, opisStatus char(100), enabled char(1))
    LANGUAGE sql STABLE AS $$
    SELECT p.sifStatVrednovanjeNew, s.opisStatus,
           (CASE WHEN NOT EXISTS (SELECT 1 FROM _dokumentPromjenaStatusa d
                                  WHERE d.sifVrPostupak = p.sifVrPostupak AND d.oznVerzije = p.oznVerzije
                                    AND d.sifStatVrednovanjeOld = p.sifStatVrednovanjeOld
                                    AND d.sifStatVrednovanjeNew = p.sifStatVrednovanjeNew
                                    AND NOT EXISTS (SELECT 1 FROM dokument k WHERE k.sifVrednovanje = v.sifVrednovanje
                                                                               AND k.sifVrDokument = d.sifVrDokument))
                  AND (p.sifUlogaMijenjaStatus IS NULL
                       OR COALESCE((SELECT u.jeAdministrator FROM uloga u WHERE u.sifUloga = p.sifUlogaMijenjaStatus), 'N') <> 'D'
                       OR isOsobaAdminstratorAZVO() = 1)
                 THEN 'D' ELSE 'N' END)::char(1)
    FROM vrednovanje v
         JOIN _praviloPromjenaStatusa p ON p.sifVrPostupak = v.sifVrPostupak AND p.oznVerzije = v.oznVerzije
                                       AND p.sifStatVrednovanjeOld = v.sifStatus
         JOIN statusVerzijaVrPostupak s ON s.sifStatus = p.sifStatVrednovanjeNew AND s.sifVrPostupak = p.sifVrPostupak
                                       AND s.oznVerzije = p.oznVerzije
    WHERE v.sifVrednovanje = p_sifVrednovanje
    ORDER BY p.sifStatVrednovanjeNew
$$;

/**
 * Sets the evaluation's status (and of the programme evaluations under an institution evaluation
 * whose procedure has that status), queues the messages of the new status (praviloPoruka) for the
 * persons with rights at the institution, and returns a short report.
 */
CREATE FUNCTION azurirajStatusPostupkaIDojaviPoruku(p_sifVrednovanje integer, p_noviStatus integer)
    RETURNS TABLE (poruka varchar)
    LANGUAGE plpgsql AS $$
DECLARE
    v vrednovanje%ROWTYPE;
    org integer;
    n integer := 0;
BEGIN
    SELECT * INTO v FROM vrednovanje WHERE sifVrednovanje = p_sifVrednovanje;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Ne postoji vrednovanje %', p_sifVrednovanje;
    END IF;
    UPDATE vrednovanje SET sifStatus = p_noviStatus WHERE sifVrednovanje = p_sifVrednovanje;
    UPDATE vrednovanje x SET sifStatus = p_noviStatus
    FROM vrednovanjeStudProg vs
    WHERE vs.sifVrednovanjeOrgJed = p_sifVrednovanje AND x.sifVrednovanje = vs.sifVrednovanje
      AND EXISTS (SELECT 1 FROM statusVerzijaVrPostupak s WHERE s.sifStatus = p_noviStatus
                    AND s.sifVrPostupak = x.sifVrPostupak AND s.oznVerzije = x.oznVerzije);
    org := COALESCE((SELECT sifOrgJed FROM vrednovanjeOrgJed WHERE sifVrednovanje = p_sifVrednovanje),
                    (SELECT vo.sifOrgJed FROM vrednovanjeStudProg vs JOIN vrednovanjeOrgJed vo
                         ON vo.sifVrednovanje = vs.sifVrednovanjeOrgJed WHERE vs.sifVrednovanje = p_sifVrednovanje));
    IF COALESCE(rtrim(v.porukeSeSalju), 'DA') NOT IN ('NE', 'N') THEN
        INSERT INTO zahtjevPoruka (sifPredlozakPoruka, oznOsobaPrima, sifVrednovanje, sifVrPostupak, zahtjevObavljen,
                                   vrijemePostavljanjeZahtjev)
        SELECT DISTINCT pp.sifPredlozakPoruka, r.oznOsoba, p_sifVrednovanje, v.sifVrPostupak, 'N', localtimestamp(0)
        FROM praviloPoruka pp JOIN _rtOsobaUst r ON r.sifOrgJed = org
        WHERE pp.sifStatus = p_noviStatus AND pp.sifVrPostupak = v.sifVrPostupak AND pp.oznVerzije = v.oznVerzije;
        GET DIAGNOSTICS n = ROW_COUNT;
    END IF;
    RETURN QUERY SELECT ('Status postupka je promijenjen.'
                         || CASE WHEN n > 0 THEN E'\nPripremljeno poruka: ' || n ELSE '' END)::varchar;
END $$;

/** Raises an error naming what is missing for "Analiza uvjeta izvođenja" of the evaluation. */
CREATE FUNCTION chkPodaciZaAnlizukompletni(p_sifVrednovanje integer) RETURNS void
    LANGUAGE plpgsql AS $$
DECLARE
    org integer := (SELECT sifOrgJed FROM vrednovanjeOrgJed WHERE sifVrednovanje = p_sifVrednovanje);
    ver integer := (SELECT max(idVerzija) FROM verzijaPodatka WHERE sifVrednovanje = p_sifVrednovanje);
BEGIN
    IF org IS NULL THEN
        RAISE EXCEPTION 'Vrednovanje % nije vrednovanje visokog učilišta', p_sifVrednovanje;
    END IF;
    ver := COALESCE(ver, aktualnaVerzija(org));
    IF ver IS NULL THEN
        RAISE EXCEPTION 'Visoko učilište nema verziju podataka o nastavi';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM pred WHERE idVerzija = ver) THEN
        RAISE EXCEPTION 'U verziji podataka nema predmeta';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM _nastavnikUst WHERE idVerzija = ver) THEN
        RAISE EXCEPTION 'U verziji podataka nema nastavnika';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM studProgPred WHERE idVerzija = ver) THEN
        RAISE EXCEPTION 'U verziji podataka nema predmeta studijskih programa';
    END IF;
END $$;

/** New programme evaluation under an institution evaluation, in the start status of the same procedure version. */
CREATE FUNCTION insertVrednovanjeStudProgForVrednovanjeOrgJed(p_sifOrgJed integer, p_sifStudProg integer,
        p_sifVrednovanjeOrgJed integer, p_sifGodisnjiPlan integer) RETURNS void
    LANGUAGE plpgsql AS $$
DECLARE
    o vrednovanje%ROWTYPE;
    st smallint;
    nov integer;
BEGIN
    SELECT * INTO o FROM vrednovanje WHERE sifVrednovanje = p_sifVrednovanjeOrgJed;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Ne postoji vrednovanje visokog učilišta %', p_sifVrednovanjeOrgJed;
    END IF;
    st := COALESCE(pocetniStatus(o.sifVrPostupak, o.oznVerzije), o.sifStatus);
    INSERT INTO vrednovanje (sifStatus, sifVrPostupak, oznVerzije, porukeSeSalju)
    VALUES (st, o.sifVrPostupak, o.oznVerzije, o.porukeSeSalju) RETURNING sifVrednovanje INTO nov;
    INSERT INTO vrednovanjeStudProg (sifStudProg, sifVrednovanje, sifGodisnjiPlan, sifVrednovanjeOrgJed)
    VALUES (p_sifStudProg, nov, p_sifGodisnjiPlan, p_sifVrednovanjeOrgJed);
END $$;

/**
 * Yearly update: an institution evaluation (procedure version of the yearly update, i.e. the newest
 * version whose procedure is named "godišnje ...") for every institution carrying out a programme in
 * that academic year and not having one yet. Problems go to the temp table izvjestajGreskeTEMP.
 */
CREATE FUNCTION generirajPostupkeGodisnjegAzuriranjaZaSveIzvodjace(p_sifGodisnjegAzuriranja integer) RETURNS void
    LANGUAGE plpgsql AS $$
DECLARE
    g smallint := (SELECT akGodina FROM godisnjeAzuriranje WHERE sifGodisnjegAzuriranja = p_sifGodisnjegAzuriranja);
    pv record;
    st smallint;
    r record;
    nov integer;
BEGIN
    CREATE TEMP TABLE IF NOT EXISTS izvjestajGreskeTEMP (sifOrgJed integer, nazOrgJed char(120), greska char(255));
    DELETE FROM izvjestajGreskeTEMP;
    SELECT vv.sifVrPostupak, vv.oznVerzije INTO pv
    FROM verzijaVrPostupak vv JOIN vrPostupak p ON p.sifVrPostupak = vv.sifVrPostupak
    WHERE p.opisVrPostupak ILIKE '%godi%nj%'
    ORDER BY vv.datumOd DESC NULLS LAST, vv.oznVerzije DESC LIMIT 1;
    st := pocetniStatus(pv.sifVrPostupak, pv.oznVerzije);
    FOR r IN SELECT DISTINCT i.sifUstIzvodjac AS sifOrgJed, n.nazOrgJed
             FROM _izvodjacStudProg i LEFT JOIN nazOrgJed n ON n.sifOrgJed = i.sifUstIzvodjac AND n.oznJezik = getDefaultJezik()
             WHERE i.godinaOd <= g AND (i.godinaDo IS NULL OR i.godinaDo >= g) LOOP
        IF EXISTS (SELECT 1 FROM vrednovanjeOrgJed WHERE sifOrgJed = r.sifOrgJed
                                                     AND sifGodisnjegAzuriranja = p_sifGodisnjegAzuriranja) THEN
            CONTINUE;
        END IF;
        IF st IS NULL THEN
            INSERT INTO izvjestajGreskeTEMP VALUES (r.sifOrgJed, r.nazOrgJed,
                'Nije opisan postupak godišnjeg ažuriranja (vrsta postupka, verzija, početni status)');
            CONTINUE;
        END IF;
        INSERT INTO vrednovanje (sifStatus, sifVrPostupak, oznVerzije, porukeSeSalju)
        VALUES (st, pv.sifVrPostupak, pv.oznVerzije, 'DA') RETURNING sifVrednovanje INTO nov;
        INSERT INTO vrednovanjeOrgJed (sifOrgJed, sifVrednovanje, sifGodisnjegAzuriranja)
        VALUES (r.sifOrgJed, nov, p_sifGodisnjegAzuriranja);
    END LOOP;
END $$;

/** Copies a procedure version with its phases, statuses, rules, documents, questions, answers, messages and rights. */
CREATE FUNCTION kopiranjeVerzijePostupka(p_sifVrPostupak integer, p_oznVerzije varchar, p_nova varchar) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO verzijaVrPostupak (sifVrPostupak, oznVerzije, sifNadVrPostupak, oznNadVerzije, opisVerzijaVrPostupak, datumOd, datumDo)
        SELECT sifVrPostupak, p_nova, sifNadVrPostupak, oznNadVerzije, opisVerzijaVrPostupak, datumOd, datumDo
        FROM verzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    IF NOT FOUND THEN
        RAISE EXCEPTION 'Ne postoji verzija % postupka %', p_oznVerzije, p_sifVrPostupak;
    END IF;
    INSERT INTO fazaVerzijaVrPostupak SELECT sifVrPostupak, p_nova, oznFaza, rbr
        FROM fazaVerzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO statusVerzijaVrPostupak SELECT sifStatus, sifVrPostupak, p_nova, oznFaza, opisStatus,
            moguSeAzuriratiVerzioniraniPodaci, pokreceSeNovoVerzioniranje
        FROM statusVerzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO _praviloPromjenaStatusa SELECT sifVrPostupak, p_nova, sifStatVrednovanjeOld, sifStatVrednovanjeNew,
            promjenaAutomatska, sifUlogaMijenjaStatus
        FROM _praviloPromjenaStatusa WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO _dokumentPromjenaStatusa SELECT sifVrPostupak, p_nova, sifStatVrednovanjeOld, sifStatVrednovanjeNew, sifVrDokument
        FROM _dokumentPromjenaStatusa WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO pitanjePromjenaStatus SELECT sifStatusOld, sifVrPostupak, p_nova, tekstPitanja
        FROM pitanjePromjenaStatus WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO odgovorPitanjePromjenaStatus (sifStatusOld, sifStatusOdgovor, sifVrPostupak, oznVerzije, tekstOdgovor)
        SELECT sifStatusOld, sifStatusOdgovor, sifVrPostupak, p_nova, tekstOdgovor
        FROM odgovorPitanjePromjenaStatus WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO praviloPoruka SELECT sifStatus, sifVrPostupak, p_nova, sifUlogaPrima, sifPredlozakPoruka
        FROM praviloPoruka WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    INSERT INTO ulogaStatusVrDokumentIzmjena SELECT sifUloga, sifStatus, sifVrPostupak, p_nova, sifVrDokument
        FROM ulogaStatusVrDokumentIzmjena WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
END $$;

/** Deletes a procedure version and what depends on it; refused while an evaluation uses it. */
CREATE FUNCTION brisanjeVerzijePostupka(p_sifVrPostupak integer, p_oznVerzije varchar) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    IF EXISTS (SELECT 1 FROM vrednovanje WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije) THEN
        RAISE EXCEPTION 'Verziju postupka koriste postupci vrednovanja pa se ne može obrisati';
    END IF;
    DELETE FROM ulogaStatusVrDokumentIzmjena WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM praviloPoruka WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM odgovorPitanjePromjenaStatus WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM pitanjePromjenaStatus WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM _dokumentPromjenaStatusa WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM _praviloPromjenaStatusa WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM statusVerzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    DELETE FROM fazaVerzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
    UPDATE verzijaVrPostupak SET sifNadVrPostupak = NULL, oznNadVerzije = NULL
        WHERE sifNadVrPostupak = p_sifVrPostupak AND oznNadVerzije = p_oznVerzije;
    DELETE FROM verzijaVrPostupak WHERE sifVrPostupak = p_sifVrPostupak AND oznVerzije = p_oznVerzije;
END $$;

-- Writers of the self-analysis grids (per-connection temp tables and their real tables) --------------

/** One row per kind of work of the type ('Z' scientific, 'U' artistic) with the institution's numbers for the year. */
CREATE FUNCTION insertOrgJedGodBibliografijaTemp(p_sifOrgJed integer, p_godina integer, p_tipRad varchar) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO orgJedGodBibliografijaTemp (sifOrgJed, godina, sifVrRad, sifIzvorPodataka, brojRadova, brojRadovaIzSuradnje)
    SELECT p_sifOrgJed, p_godina, v.sifVrRad, b.sifIzvorPodataka, b.brojRadova, b.brojRadovaIzSuradnje
    FROM _vrRad v LEFT JOIN _orgJedGodBibliografija b
         ON b.sifVrRad = v.sifVrRad AND b.sifOrgJed = p_sifOrgJed AND b.godina = p_godina
    WHERE v.tipRad = p_tipRad;
END $$;

/** One row per scientific kind of work and scientific area of the institution in that year. */
CREATE FUNCTION insertOrgJedGodBibliografijaPodrucjeTemp(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO orgJedGodBibliografijaPodrucjeTemp (sifOrgJed, godina, sifVrRad, sifPodrucje, sifIzvorPodataka,
                                                    brojRadova, brojRadovaIzSuradnje)
    SELECT p_sifOrgJed, p_godina, v.sifVrRad, op.sifPodrucje, b.sifIzvorPodataka, b.brojRadova, b.brojRadovaIzSuradnje
    FROM _vrRad v
         JOIN (SELECT DISTINCT sifPodrucje FROM orgJedPodrucje
               WHERE sifOrgJed = p_sifOrgJed AND akGodinaOd <= p_godina AND (akGodinaDo IS NULL OR akGodinaDo >= p_godina)) op ON true
         LEFT JOIN _orgJedGodBibliografijaPodrucje b
              ON b.sifVrRad = v.sifVrRad AND b.sifPodrucje = op.sifPodrucje AND b.sifOrgJed = p_sifOrgJed AND b.godina = p_godina
    WHERE v.tipRad = 'Z';
END $$;

/** One row per citation database with the institution's numbers for the year. */
CREATE FUNCTION insertOrgJedGodCitiranostTemp(p_sifOrgJed integer, p_godina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO orgJedGodCitiranostTemp (sifOrgJed, godina, sifCitatnaBaza, brojCitata, hIndeks)
    SELECT p_sifOrgJed, p_godina, c.sifCitatnaBaza, x.brojCitata, x.hIndeks
    FROM citatnaBaza c LEFT JOIN _orgJedGodCitiranost x
         ON x.sifCitatnaBaza = c.sifCitatnaBaza AND x.sifOrgJed = p_sifOrgJed AND x.godina = p_godina;
END $$;

/** One row per kind of income/cost with the institution's amount for the year. */
CREATE FUNCTION insertFinancijskaEvaluacija(p_sifOrgJed integer, p_godina integer, p_sifValuta integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO orgJedGodFinancijskaEvaluacijaTemp (sifOrgJed, godina, sifVrFinEvaluacija, sifValuta, iznos)
    SELECT p_sifOrgJed, p_godina, v.sifVrFinEvaluacija,
           -- a year without amounts yet (no currency in the year list) takes the currency of the
           -- institution's latest amounts, else the first one of the catalogue
           COALESCE(x.sifValuta, p_sifValuta,
                    (SELECT e.sifValuta FROM _orgJedGodFinancijskaEvaluacija e
                     WHERE e.sifOrgJed = p_sifOrgJed AND e.sifValuta IS NOT NULL ORDER BY e.godina DESC LIMIT 1),
                    (SELECT min(c.sifValuta) FROM valuta c)),
           x.iznos
    FROM vrFinancijskaEvaluacija v LEFT JOIN _orgJedGodFinancijskaEvaluacija x
         ON x.sifVrFinEvaluacija = v.sifVrFinEvaluacija AND x.sifOrgJed = p_sifOrgJed AND x.godina = p_godina;
END $$;

/** (Re)fills the temp table zaposljavanjeTemp: hired and leaving staff per kind of rank in the academic year. */
CREATE FUNCTION insertZaposljavanjeTemp(p_sifOrgJed integer, p_akGodina integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    CREATE TEMP TABLE IF NOT EXISTS zaposljavanjeTemp (sifOrgJed integer NOT NULL, akGodina smallint NOT NULL,
        sifVrZvanje smallint NOT NULL, brojZaposleni smallint, brojZavrsili smallint,
        PRIMARY KEY (sifOrgJed, akGodina, sifVrZvanje));
    DELETE FROM zaposljavanjeTemp;
    INSERT INTO zaposljavanjeTemp
    SELECT p_sifOrgJed, p_akGodina, v.sifVrZvanje,
           (SELECT count(*) FROM _zaposljavanjeAkGodina z
            WHERE z.sifOrgJed = p_sifOrgJed AND z.akGodina = p_akGodina AND z.sifVrZvanje = v.sifVrZvanje
              AND z.radiOd = 1),
           (SELECT count(*) FROM _zaposljavanjeAkGodina z
            WHERE z.sifOrgJed = p_sifOrgJed AND z.akGodina = p_akGodina AND z.sifVrZvanje = v.sifVrZvanje
              AND z.radiDo = 1)
    FROM vrZvanje v;
END $$;

CREATE FUNCTION insertOrgJedGodBibliografija(p_sifOrgJed integer, p_godina integer, p_sifVrRad integer,
        p_sifIzvorPodataka integer, p_brojRadova integer, p_brojRadovaIzSuradnje integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _orgJedGodBibliografija WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina AND sifVrRad = p_sifVrRad;
    IF p_sifIzvorPodataka IS NOT NULL AND p_brojRadova IS NOT NULL THEN
        INSERT INTO _orgJedGodBibliografija VALUES (p_sifOrgJed, p_godina, p_sifVrRad, p_sifIzvorPodataka,
                                                    p_brojRadova, p_brojRadovaIzSuradnje);
    END IF;
END $$;

CREATE FUNCTION insertOrgJedGodBibliografijaPodrucje(p_sifOrgJed integer, p_godina integer, p_sifVrRad integer,
        p_sifPodrucje integer, p_sifIzvorPodataka integer, p_brojRadova integer, p_brojRadovaIzSuradnje integer) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _orgJedGodBibliografijaPodrucje
    WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina AND sifVrRad = p_sifVrRad AND sifPodrucje = p_sifPodrucje;
    IF p_sifIzvorPodataka IS NOT NULL THEN
        INSERT INTO _orgJedGodBibliografijaPodrucje VALUES (p_sifOrgJed, p_godina, p_sifVrRad, p_sifPodrucje,
                                                            p_sifIzvorPodataka, p_brojRadova, p_brojRadovaIzSuradnje);
    END IF;
END $$;

CREATE FUNCTION insertOrgJedGodCitiranost(p_sifOrgJed integer, p_godina integer, p_sifCitatnaBaza integer,
        p_brojCitata integer, p_hIndeks numeric) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _orgJedGodCitiranost WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina AND sifCitatnaBaza = p_sifCitatnaBaza;
    IF p_brojCitata IS NOT NULL OR p_hIndeks IS NOT NULL THEN
        INSERT INTO _orgJedGodCitiranost VALUES (p_sifOrgJed, p_godina, p_sifCitatnaBaza, COALESCE(p_brojCitata, 0),
                                                 COALESCE(round(p_hIndeks), 0));
    END IF;
END $$;

CREATE FUNCTION insertOrgJedGodFinancijskaEvaluacija(p_sifOrgJed integer, p_godina integer, p_sifVrFinEvaluacija integer,
        p_sifValuta integer, p_iznos numeric) RETURNS void
    LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM _orgJedGodFinancijskaEvaluacija
    WHERE sifOrgJed = p_sifOrgJed AND godina = p_godina AND sifVrFinEvaluacija = p_sifVrFinEvaluacija;
    IF p_iznos IS NOT NULL THEN
        INSERT INTO _orgJedGodFinancijskaEvaluacija (sifOrgJed, godina, sifVrFinEvaluacija, iznos, sifValuta)
        VALUES (p_sifOrgJed, p_godina, p_sifVrFinEvaluacija, p_iznos, p_sifValuta);
    END IF;
END $$;
