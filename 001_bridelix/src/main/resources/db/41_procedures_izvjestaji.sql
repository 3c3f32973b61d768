-- Procedures behind the reports and exports (analytic supplement, self-analysis, teacher load,
-- HKO export): each returns the columns its caller reads, in that order, computed plainly from the
-- stored data. "flag" (zaNositelja) 1 = programmes the institution carries, 0 = programmes it performs.

/** Institution, data version and academic year of an evaluation. */
CREATE FUNCTION getPodaciZaVrednovanje(p_sifVrednovanje integer)
    RETURNS TABLE (sifVU integer, idVerzija integer, akGodina smallint)
    LANGUAGE sql STABLE AS $$
    SELECT o.sifOrgJed,
           COALESCE((SELECT max(vp.idVerzija) FROM verzijaPodatka vp WHERE vp.sifVrednovanje = p_sifVrednovanje),
                    aktualnaVerzija(o.sifOrgJed)),
           getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
    FROM (SELECT COALESCE((SELECT v.sifOrgJed FROM vrednovanjeOrgJed v WHERE v.sifVrednovanje = p_sifVrednovanje),
                          (SELECT vo.sifOrgJed FROM vrednovanjeStudProg vs JOIN vrednovanjeOrgJed vo
                                ON vo.sifVrednovanje = vs.sifVrednovanjeOrgJed WHERE vs.sifVrednovanje = p_sifVrednovanje))
          AS sifOrgJed) o
$$;

/** Programmes of an institution in an academic year: carried (flag 1) or performed (flag 0). */
CREATE FUNCTION studProgVU(p_sifVU integer, p_flag integer, p_akGodina integer) RETURNS SETOF integer
    LANGUAGE sql STABLE AS $$
    SELECT sifStudProg FROM _nositeljStudProg
    WHERE p_flag = 1 AND sifUstNositelj = p_sifVU AND godinaOd <= p_akGodina AND (godinaDo IS NULL OR godinaDo >= p_akGodina)
    UNION
    SELECT sifStudProg FROM _izvodjacStudProg
    WHERE p_flag <> 1 AND sifUstIzvodjac = p_sifVU AND godinaOd <= p_akGodina AND (godinaDo IS NULL OR godinaDo >= p_akGodina)
$$;

/** Programmes of the evaluated institution (see studProgVU). */
CREATE FUNCTION studProgVrednovanja(p_sifVrednovanje integer, p_flag integer) RETURNS SETOF integer
    LANGUAGE sql STABLE AS $$
    SELECT s FROM getPodaciZaVrednovanje(p_sifVrednovanje) pv, studProgVU(pv.sifVU, p_flag, pv.akGodina) s
$$;

/** Name of a programme / place / organisational unit in the connection language. */
CREATE FUNCTION nazivStudProg(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazStudProg FROM _nazStudProg WHERE sifStudProg = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazStudProg FROM _studProg WHERE sifStudProg = p))) $$;
CREATE FUNCTION nazivMjesto(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazMjesto FROM nazMjesto WHERE sifMjesto = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazMjesto FROM mjesto WHERE sifMjesto = p))) $$;
CREATE FUNCTION nazivOrgJed(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazOrgJed FROM nazOrgJed WHERE sifOrgJed = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazOrgJed FROM orgJed WHERE sifOrgJed = p))) $$;
CREATE FUNCTION nazivVrStudProg(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazVrStudProg FROM nazVrStudProg WHERE sifVrStudProg = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazVrStudProg FROM vrStudProg WHERE sifVrStudProg = p))) $$;
CREATE FUNCTION nazivPodrucje(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazPodrucje FROM nazPodrucje WHERE sifPodrucje = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazPodrucje FROM podrucje WHERE sifPodrucje = p))) $$;
CREATE FUNCTION nazivPolje(p integer) RETURNS varchar LANGUAGE sql STABLE AS $$
    SELECT rtrim(COALESCE((SELECT nazPolje FROM nazPolje WHERE sifPolje = p AND oznJezik = getDefaultJezik()),
                          (SELECT nazPolje FROM polje WHERE sifPolje = p))) $$;

-- Analytic supplement / self-analysis ---------------------------------------------------------------

CREATE FUNCTION getStudProgPred(p_sifVU integer, p_idVerzija integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifVrStudProg smallint, nazMjesto varchar,
                   sifPred integer, nazPred char(240))
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), p.sifPred, p.nazPred
    FROM _studProg s
         JOIN studProgPred sp ON sp.sifStudProg = s.sifStudProg AND sp.idVerzija = p_idVerzija
         JOIN pred p ON p.sifPred = sp.sifPred AND p.idVerzija = sp.idVerzija
    WHERE s.sifStudProg IN (SELECT studProgVU(p_sifVU, p_flag,
                                   (SELECT aktAkGodinaVrednovanja FROM verzijaPodatka WHERE idVerzija = p_idVerzija)))
    ORDER BY 2, 1, 6
$$;

CREATE FUNCTION getPredSIUPokriveni(p_sifStudProg integer, p_sifVU integer, p_sifVrednovanje integer)
    RETURNS TABLE (sifPred integer, sifSkupaIshodaUcenja integer)
    LANGUAGE sql STABLE AS $$
    SELECT ps.sifPred, ps.sifSkupaIshodaUcenja
    FROM _predSkupIshodaUcenja ps JOIN studProgPred sp ON sp.sifPred = ps.sifPred AND sp.idVerzija = ps.idVerzija
    WHERE sp.sifStudProg = p_sifStudProg AND ps.idVerzija = (SELECT idVerzija FROM getPodaciZaVrednovanje(p_sifVrednovanje))
    ORDER BY 1, 2
$$;

CREATE FUNCTION getPodaciOBrojuUpisanihStudenata(p_sifVrednovanje integer, p_flag integer, p_sifStudProg integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, nazVrStudProg varchar, nazMjesto varchar, brojRedovnih integer,
                   brojIzvanrednih integer, dvopredmetniStudij char(1), fizickiBrojRedovnih numeric, fizickiBrojIzvanrednih numeric)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), nazivVrStudProg(s.sifVrStudProg), nazivMjesto(s.sifMjesto),
           COALESCE(sum(n.brUpisaniUk) FILTER (WHERE n.nacinIzvodjenja = 'R'), 0)::integer,
           COALESCE(sum(n.brUpisaniUk) FILTER (WHERE n.nacinIzvodjenja <> 'R'), 0)::integer,
           s.dvopredmetniStudij,
           (COALESCE(sum(n.brUpisaniUk) FILTER (WHERE n.nacinIzvodjenja = 'R'), 0)
               / CASE WHEN s.dvopredmetniStudij = 'D' THEN 2.0 ELSE 1 END)::numeric,
           (COALESCE(sum(n.brUpisaniUk) FILTER (WHERE n.nacinIzvodjenja <> 'R'), 0)
               / CASE WHEN s.dvopredmetniStudij = 'D' THEN 2.0 ELSE 1 END)::numeric
    FROM _studProg s LEFT JOIN _studProgAkGodNacIzv n ON n.sifStudProg = s.sifStudProg
                           AND n.akGodina = getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
    WHERE s.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
      AND (p_sifStudProg IS NULL OR s.sifStudProg = p_sifStudProg)
    GROUP BY s.sifStudProg
    ORDER BY 2
$$;

CREATE FUNCTION upisPoRazini(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, naziv varchar, sifVrStudProg smallint, nazMjesto varchar, akGodina smallint,
                   brPrijavljeniRedovni smallint, brUpisaniRedovni smallint, brUpisnaKvotaRedovni smallint,
                   brPrijavljeniIzvanredni smallint, brUpisaniIzvanredni smallint, brUpisnaKvotaIzvanredni smallint,
                   postotakRjesenostiDM numeric, prosjekOcjenaDM numeric, brStudPrelaz smallint, prosjekOcjenaPrethRazina numeric)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), n.akGodina,
           max(n.brPrijavljeni) FILTER (WHERE n.nacinIzvodjenja = 'R'), max(n.brUpisani) FILTER (WHERE n.nacinIzvodjenja = 'R'),
           max(n.brUpisnaKvota) FILTER (WHERE n.nacinIzvodjenja = 'R'),
           max(n.brPrijavljeni) FILTER (WHERE n.nacinIzvodjenja <> 'R'), max(n.brUpisani) FILTER (WHERE n.nacinIzvodjenja <> 'R'),
           max(n.brUpisnaKvota) FILTER (WHERE n.nacinIzvodjenja <> 'R'),
           max(a.postotakRjesenostiDM), max(a.prosjekOcjenaDM), max(a.brStudPrelaz), max(a.prosjekOcjenaPrethRazina)
    FROM _studProg s
         JOIN _studProgAkGodNacIzv n ON n.sifStudProg = s.sifStudProg
              AND n.akGodina BETWEEN getAkademskaGodinaZaVrednovanje(p_sifVrednovanje) - 4 AND getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
         LEFT JOIN studProgAkGod a ON a.sifStudProg = n.sifStudProg AND a.akGodina = n.akGodina
    WHERE s.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
    GROUP BY s.sifStudProg, n.akGodina
    ORDER BY 2, 5
$$;

CREATE FUNCTION getPodaciOStrukturiUpisanihStudenataPrveRazine(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, naziv varchar, sifVrStudProg smallint, nazMjesto varchar, akGodina smallint,
                   brPrijavljeniRedovni smallint, brUpisaniRedovni smallint, brUpisnaKvotaRedovni smallint,
                   brPrijavljeniIzvanredni smallint, brUpisaniIzvanredni smallint, brUpisnaKvotaIzvanredni smallint,
                   postotakRjesenostiDM numeric, prosjekOcjenaDM numeric)
    LANGUAGE sql STABLE AS $$
    SELECT u.sifStudProg, u.naziv, u.sifVrStudProg, u.nazMjesto, u.akGodina, u.brPrijavljeniRedovni, u.brUpisaniRedovni,
           u.brUpisnaKvotaRedovni, u.brPrijavljeniIzvanredni, u.brUpisaniIzvanredni, u.brUpisnaKvotaIzvanredni,
           u.postotakRjesenostiDM, u.prosjekOcjenaDM
    FROM upisPoRazini(p_sifVrednovanje, p_flag) u
    WHERE u.brStudPrelaz IS NULL AND u.prosjekOcjenaPrethRazina IS NULL
$$;

CREATE FUNCTION getPodaciOStrukturiUpisanihStudenataViseRazine(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, naziv varchar, sifVrStudProg smallint, nazMjesto varchar, akGodina smallint,
                   brPrijavljeniRedovni smallint, brUpisaniRedovni smallint, brUpisnaKvotaRedovni smallint,
                   brPrijavljeniIzvanredni smallint, brUpisaniIzvanredni smallint, brUpisnaKvotaIzvanredni smallint,
                   brStudPrelaz smallint, prosjekOcjenaPrethRazina numeric)
    LANGUAGE sql STABLE AS $$
    SELECT u.sifStudProg, u.naziv, u.sifVrStudProg, u.nazMjesto, u.akGodina, u.brPrijavljeniRedovni, u.brUpisaniRedovni,
           u.brUpisnaKvotaRedovni, u.brPrijavljeniIzvanredni, u.brUpisaniIzvanredni, u.brUpisnaKvotaIzvanredni,
           u.brStudPrelaz, u.prosjekOcjenaPrethRazina
    FROM upisPoRazini(p_sifVrednovanje, p_flag) u
    WHERE u.brStudPrelaz IS NOT NULL OR u.prosjekOcjenaPrethRazina IS NOT NULL
$$;

CREATE FUNCTION getProlaznostStudProgPrvaGodina(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, naziv varchar, sifVrStudProg smallint, nazMjesto varchar, akGodina smallint,
                   brUpisani smallint, brStudECTSod18 smallint, brStudECTSod30 smallint, brStudECTSod55 smallint,
                   brStudECTSod60 smallint)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), p.akGodina, p.brUpisani,
           p.brStudECTSod18, p.brStudECTSod30, p.brStudECTSod55, p.brStudECTSod60
    FROM _studProg s JOIN _studProgAkGodProlaznost p ON p.sifStudProg = s.sifStudProg
    WHERE s.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
      AND p.akGodina BETWEEN getAkademskaGodinaZaVrednovanje(p_sifVrednovanje) - 4 AND getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
    ORDER BY 2, 5
$$;

CREATE FUNCTION getZavrsnostStudProg(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifVrStudProg smallint, nazMjesto varchar, akGodina smallint,
                   akGodinaGeneracija smallint, brUpisani smallint, brDiplomirani smallint, brStudira smallint,
                   brBezPrava smallint, prosjekTrajeStudij numeric)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), z.akGodina,
           z.akGodinaGeneracija, z.brUpisani, z.brDiplomirani, z.brStudira, z.brBezPrava, z.prosjekTrajeStudij
    FROM _studProg s JOIN _studProgAkGodZavrsnost z ON z.sifStudProg = s.sifStudProg
    WHERE s.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
      AND z.akGodina = getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
    ORDER BY 2, 6
$$;

CREATE FUNCTION getStudMobilnostZa5Godina(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (brStudOdlaznaDo3mj smallint, brStudOdlaznaViseOd3mj smallint, brStudDolaznaDo3mj smallint,
                   brStudDolaznaViseOd3mj smallint)
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(sum(m.brStudenata) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti = 'K'), 0)::smallint,
           COALESCE(sum(m.brStudenata) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti <> 'K'), 0)::smallint,
           COALESCE(sum(m.brStudenata) FILTER (WHERE m.vrMobilnost <> 'O' AND m.trajanjeMobilnosti = 'K'), 0)::smallint,
           COALESCE(sum(m.brStudenata) FILTER (WHERE m.vrMobilnost <> 'O' AND m.trajanjeMobilnosti <> 'K'), 0)::smallint
    FROM _studProgAkGodinaMobilnost m
    WHERE m.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
      AND m.akGodina BETWEEN getAkademskaGodinaZaVrednovanje(p_sifVrednovanje) - 4 AND getAkademskaGodinaZaVrednovanje(p_sifVrednovanje)
$$;

CREATE FUNCTION getStudProgGodinaZaposlenjeZa3Godine(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifVrStudProg smallint, nazMjesto varchar, godina smallint,
                   brZavrsili smallint, brNezaposleni smallint)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), z.godina, z.brZavrsili,
           z.brNezaposleni
    FROM _studProg s JOIN _studProgGodinaZaposlenje z ON z.sifStudProg = s.sifStudProg
    WHERE s.sifStudProg IN (SELECT studProgVrednovanja(p_sifVrednovanje, p_flag))
      AND z.godina BETWEEN getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 3 AND getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje)
    ORDER BY 2, 5
$$;

/** Teachers of the evaluated institution in its data version (the base of the staff tables). */
CREATE FUNCTION nastavniciVrednovanja(p_sifVrednovanje integer) RETURNS SETOF _nastavnikUst
    LANGUAGE sql STABLE AS $$
    SELECT nu.* FROM _nastavnikUst nu, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE nu.sifOrgJed = pv.sifVU AND nu.idVerzija = pv.idVerzija
$$;

CREATE FUNCTION getStrukturaOsoblja(p_sifVrednovanje integer, p_sveuciliste integer)
    RETURNS TABLE (redoslijed smallint, nazZvanje char(50), brojPuniRadOdnos integer, avgStarostPuniRadOdnos numeric,
                   brojKumulativniRadOdnos integer, avgStarostKumulativni numeric, brojVanjski integer, avgStarostVanjski numeric)
    LANGUAGE sql STABLE AS $$
    SELECT z.sifZvanje, z.nazZvanje,
           count(*) FILTER (WHERE nu.sifRadniOdnos = 1)::integer,
           avg(extract(year FROM age(o.datumRodjenja))) FILTER (WHERE nu.sifRadniOdnos = 1)::numeric(5,1),
           count(*) FILTER (WHERE nu.sifRadniOdnos = 2)::integer,
           avg(extract(year FROM age(o.datumRodjenja))) FILTER (WHERE nu.sifRadniOdnos = 2)::numeric(5,1),
           count(*) FILTER (WHERE nu.sifRadniOdnos NOT IN (1, 2))::integer,
           avg(extract(year FROM age(o.datumRodjenja))) FILTER (WHERE nu.sifRadniOdnos NOT IN (1, 2))::numeric(5,1)
    FROM nastavniciVrednovanja(p_sifVrednovanje) nu JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
         JOIN _osoba o ON o.oznOsoba = nu.oznNastavnik
    GROUP BY z.sifZvanje, z.nazZvanje
    ORDER BY 1
$$;

CREATE FUNCTION getDinamikaZaposljavanjaZa3AkGod(p_sifVrednovanje integer)
    RETURNS TABLE (akGodina smallint, brZaposlenihNastavnika integer, brZaposlenihSuradnika integer, brOtpustenihNastavnika integer)
    LANGUAGE sql STABLE AS $$
    SELECT g::smallint,
           (SELECT count(*) FROM _zaposljavanjeAkGodina z JOIN vrZvanje vz ON vz.sifVrZvanje = z.sifVrZvanje
            WHERE z.sifOrgJed = pv.sifVU AND z.akGodina = g AND z.radiOd = 1 AND vz.oznNastavnik = 'D')::integer,
           (SELECT count(*) FROM _zaposljavanjeAkGodina z JOIN vrZvanje vz ON vz.sifVrZvanje = z.sifVrZvanje
            WHERE z.sifOrgJed = pv.sifVU AND z.akGodina = g AND z.radiOd = 1 AND vz.oznNastavnik <> 'D')::integer,
           (SELECT count(*) FROM _zaposljavanjeAkGodina z JOIN vrZvanje vz ON vz.sifVrZvanje = z.sifVrZvanje
            WHERE z.sifOrgJed = pv.sifVU AND z.akGodina = g AND z.radiDo = 1 AND vz.oznNastavnik = 'D')::integer
    FROM getPodaciZaVrednovanje(p_sifVrednovanje) pv, generate_series(pv.akGodina - 2, pv.akGodina) g
    ORDER BY 1
$$;

CREATE FUNCTION getNastavniciNaVU(p_sifVrednovanje integer)
    RETURNS TABLE (oznOsoba char(7), imeOsoba char(40), prezOsoba char(40), crosbiURL char(60), nazZvanje char(50),
                   nazAkStup char(30), nazOrgJedIzbor varchar, godinaIzbor smallint, nazPodrucje varchar, nazPolje varchar,
                   postoRadniOdnos numeric, opterecenjeNormaSatNaVU numeric, normaSatiUVanjskimUstanovama numeric)
    LANGUAGE sql STABLE AS $$
    SELECT o.oznOsoba, o.imeOsoba, o.prezOsoba, o.crosbiURL, z.nazZvanje, a.nazAkStup, nazivOrgJed(nu.sifOrgJedIzbor),
           nu.godinaIzbor, nazivPodrucje((SELECT sifPodrucje FROM polje WHERE sifPolje = o.sifPolje)), nazivPolje(o.sifPolje),
           nu.postoRadniOdnos,
           (SELECT sum(np.satiNastavePred * COALESCE(vn.normaSat, 1)) FROM _nastavnikPred np JOIN vrNast vn ON vn.oznVrNast = np.oznVrNast
            WHERE np.oznNastavnik = nu.oznNastavnik AND np.idVerzija = nu.idVerzija),
           nu.normaSatiUVanjskimUstanovama
    FROM nastavniciVrednovanja(p_sifVrednovanje) nu JOIN _osoba o ON o.oznOsoba = nu.oznNastavnik
         LEFT JOIN zvanje z ON z.sifZvanje = nu.sifZvanje LEFT JOIN akStup a ON a.sifAkStup = o.sifAkStup
    WHERE nu.sifZvanje IS NOT NULL
    ORDER BY 3, 2
$$;

CREATE FUNCTION getNastavniciPoStudProg(p_sifVrednovanje integer, p_flag integer, p_sifStudProg integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifVrStudProg smallint, nazMjesto varchar, oznOsoba char(7),
                   imeOsoba char(40), prezOsoba char(40), crosbiURL char(60), nazZvanje char(50), nazPodrucje varchar,
                   nazPolje varchar, nazRadniOdnos char(70), sifIzvorPodataka smallint, brojRadovaUPetGodina smallint,
                   brojStrucnihRadova smallint, ukBrojCitata varchar, ukHIndex varchar, sifIzvorPodatakaProjekti smallint,
                   brojZnanstvenihProjekata smallint, brojStrucnihProjekata smallint, brojAutorstavaUdzbenika smallint,
                   brojPredmeta smallint)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifVrStudProg, nazivMjesto(s.sifMjesto), o.oznOsoba, o.imeOsoba,
           o.prezOsoba, o.crosbiURL, z.nazZvanje, nazivPodrucje((SELECT sifPodrucje FROM polje WHERE sifPolje = o.sifPolje)),
           nazivPolje(o.sifPolje), r.nazRadniOdnos, g.sifIzvorPodataka, g.brojRadovaUPetGodina, g.brojStrucnihRadova,
           (SELECT string_agg(c.brojCitata::text, ', ') FROM _nastavnikUstAkGodCitiranost c
             WHERE c.oznNastavnik = nu.oznNastavnik AND c.sifOrgJed = nu.sifOrgJed AND c.akGodina = pv.akGodina),
           (SELECT string_agg(c.hIndeks::text, ', ') FROM _nastavnikUstAkGodCitiranost c
             WHERE c.oznNastavnik = nu.oznNastavnik AND c.sifOrgJed = nu.sifOrgJed AND c.akGodina = pv.akGodina),
           g.sifIzvorPodatakaProjekti, g.brojZnanstvenihProjekata, g.brojStrucnihProjekata, g.brojAutorstavaUdzbenika,
           (SELECT count(DISTINCT n.sifPred) FROM _nastavnikStudProgPred n
             WHERE n.sifStudProg = s.sifStudProg AND n.oznNastavnik = nu.oznNastavnik AND n.idVerzija = nu.idVerzija)::smallint
    FROM getPodaciZaVrednovanje(p_sifVrednovanje) pv
         JOIN _nastavnikUst nu ON nu.sifOrgJed = pv.sifVU AND nu.idVerzija = pv.idVerzija
         JOIN _osoba o ON o.oznOsoba = nu.oznNastavnik
         JOIN _studProg s ON s.sifStudProg IN (SELECT n.sifStudProg FROM _nastavnikStudProgPred n
                                               WHERE n.oznNastavnik = nu.oznNastavnik AND n.idVerzija = nu.idVerzija)
         LEFT JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
         LEFT JOIN radniOdnos r ON r.sifRadniOdnos = nu.sifRadniOdnos
         LEFT JOIN _nastavnikUstAkGod g ON g.oznNastavnik = nu.oznNastavnik AND g.sifOrgJed = nu.sifOrgJed AND g.akGodina = pv.akGodina
    WHERE s.sifStudProg IN (SELECT studProgVU(pv.sifVU, p_flag, pv.akGodina))
      AND (p_sifStudProg IS NULL OR s.sifStudProg = p_sifStudProg)
    ORDER BY 2, 7, 6
$$;

CREATE FUNCTION getMobilnostNastavnikaZa5AkGod(p_sifVrednovanje integer)
    RETURNS TABLE (tipMobilnost char(1), brOdlaznaDo3mj smallint, brOdlaznaViseOd3mj smallint, brDolaznaDo3mj smallint,
                   brDolaznaViseOd3mj smallint)
    LANGUAGE sql STABLE AS $$
    SELECT m.tipMobilnost,
           COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti = 'K'), 0)::smallint,
           COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti <> 'K'), 0)::smallint,
           COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost <> 'O' AND m.trajanjeMobilnosti = 'K'), 0)::smallint,
           COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost <> 'O' AND m.trajanjeMobilnosti <> 'K'), 0)::smallint
    FROM _orgJedAkGodMobilnost m, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE m.sifOrgJed = pv.sifVU AND m.akGodina BETWEEN pv.akGodina - 4 AND pv.akGodina AND m.tipMobilnost <> 'N'
    GROUP BY m.tipMobilnost ORDER BY 1
$$;

CREATE FUNCTION getMobilnostNenastavnoOsobljeZa5Akgod(p_sifVrednovanje integer)
    RETURNS TABLE (brOdlaznaDo3mj smallint, brOdlaznaViseOd3mj smallint)
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti = 'K'), 0)::smallint,
           COALESCE(sum(m.brojOsoba) FILTER (WHERE m.vrMobilnost = 'O' AND m.trajanjeMobilnosti <> 'K'), 0)::smallint
    FROM _orgJedAkGodMobilnost m, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE m.sifOrgJed = pv.sifVU AND m.akGodina BETWEEN pv.akGodina - 4 AND pv.akGodina AND m.tipMobilnost = 'N'
$$;

CREATE FUNCTION getProjekti(p_sifVrednovanje integer, p_oznTipProjekt varchar)
    RETURNS TABLE (nazProjekt varchar, "interval" varchar, nazIzvorFinanciranja char(128), ulogaVU varchar,
                   sifValuta smallint, iznosNamijenjenVU numeric, ukupanIznosProjekta numeric)
    LANGUAGE sql STABLE AS $$
    SELECT rtrim(p.nazProjekt)::varchar,
           (to_char(p.datumPocetak, 'DD.MM.YYYY') || ' - ' || COALESCE(to_char(p.datumKraj, 'DD.MM.YYYY'), ''))::varchar,
           i.nazIzvorFinanciranja, p.oznUlogaVU::varchar, p.sifValuta, p.iznosNamijenjenVU, p.ukupanIznosProjekta
    FROM _orgJedAkGodProjekt p LEFT JOIN izvorFinanciranja i ON i.sifIzvorFinanciranja = p.sifIzvorFinanciranja,
         getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE p.sifOrgJed = pv.sifVU AND p.godina BETWEEN pv.akGodina - 4 AND pv.akGodina
      AND (p_oznTipProjekt IS NULL OR p.oznTipProjekt = p_oznTipProjekt)
    ORDER BY 1
$$;

CREATE FUNCTION getPodaciOProjektima(p_sifVrednovanje integer)
    RETURNS TABLE (nazProjekt varchar, "interval" varchar, nazVrProjekt varchar, nazVrFinanciranja varchar, nazFinancijer varchar,
                   nazLinijaFinanciranja varchar, nazUlogaVU char(32), sifValuta smallint, iznosNamijenjenVU numeric,
                   ukupanIznosProjekta numeric)
    LANGUAGE sql STABLE AS $$
    SELECT rtrim(p.nazProjekt)::varchar, (to_char(p.datumPocetak, 'DD.MM.YYYY') || ' - ' || COALESCE(to_char(p.datumKraj, 'DD.MM.YYYY'), ''))::varchar,
           (SELECT string_agg(rtrim(v.nazVrProjekt), ', ') FROM _vrProjektOrgJedGodinaProjekt x JOIN vrProjekt v
                ON v.sifVrProjekt = x.sifVrProjekt WHERE x.sifProjekt = p.sifProjekt)::varchar,
           (SELECT string_agg(rtrim(v.nazVrFinanciranja), ', ') FROM _vrFinanciranjaOrgJedGodinaProjekt x JOIN vrFinanciranja v
                ON v.sifVrFinanciranja = x.sifVrFinanciranja WHERE x.sifProjekt = p.sifProjekt)::varchar,
           (SELECT string_agg(rtrim(f.nazFinancijer), ', ') FROM _financijerOrgJedGodinaProjekt x JOIN financijer f
                ON f.sifFinancijer = x.sifFinancijer WHERE x.sifProjekt = p.sifProjekt)::varchar,
           (SELECT string_agg(rtrim(l.nazLinijaFinanciranja), ', ') FROM _financijerLinijaFinanciranjaOrgJedGodinaProjekt x
                JOIN linijaFinanciranja l ON l.sifLinijaFinanciranja = x.sifLinijaFinanciranja WHERE x.sifProjekt = p.sifProjekt)::varchar,
           u.nazUlogaVU, p.sifValuta, p.iznosNamijenjenVU, p.ukupanIznosProjekta
    FROM _orgJedGodinaProjekt p LEFT JOIN ulogaVU u ON u.sifUlogaVU = p.sifUlogaVU, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE p.sifOrgJed = pv.sifVU AND p.godina BETWEEN getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 4
                                              AND getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje)
    ORDER BY 1
$$;

CREATE FUNCTION getOrgJedAkGodProstor(p_sifVrednovanje integer)
    RETURNS TABLE (oznKategorija char(1), nazVrProstor char(64), brojProstorija integer, brojRacunala integer, povrsina integer)
    LANGUAGE sql STABLE AS $$
    SELECT v.oznKategorija, v.nazVrProstor, sum(p.brojProstorija)::integer, sum(p.brojRacunala)::integer, sum(p.povrsina)::integer
    FROM _orgJedAkGodProstor p JOIN vrProstor v ON v.sifVrProstor = p.sifVrProstor, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE p.sifOrgJed = pv.sifVU AND p.akGodina = pv.akGodina
    GROUP BY v.oznKategorija, v.nazVrProstor, v.sifVrProstor ORDER BY 1, v.sifVrProstor
$$;

CREATE FUNCTION getPrihodiOrgJed(p_sifVrednovanje integer, p_oznKategorija varchar)
    RETURNS TABLE (rbrKategorija char(5), nazVrFinEvaluacija varchar, pretProslaGodina smallint, sifValutaPretProsla smallint,
                   iznosPretProsla numeric, proslaGodina smallint, sifValutaProsla smallint, iznosProsla numeric)
    LANGUAGE sql STABLE AS $$
    SELECT v.rbrKategorija,
           rtrim(COALESCE((SELECT n.nazVrFinEvaluacija FROM nazVrFinEvaluacija n WHERE n.sifVrFinEvaluacija = v.sifVrFinEvaluacija
                            AND n.oznJezik = getDefaultJezik()), v.nazVrFinEvaluacija))::varchar,
           (g - 2)::smallint, a.sifValuta, a.iznos, (g - 1)::smallint, b.sifValuta, b.iznos
    FROM vrFinancijskaEvaluacija v
         CROSS JOIN (SELECT getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) AS g,
                            (SELECT sifVU FROM getPodaciZaVrednovanje(p_sifVrednovanje)) AS o) k
         LEFT JOIN _orgJedGodFinancijskaEvaluacija a ON a.sifVrFinEvaluacija = v.sifVrFinEvaluacija AND a.sifOrgJed = k.o AND a.godina = k.g - 2
         LEFT JOIN _orgJedGodFinancijskaEvaluacija b ON b.sifVrFinEvaluacija = v.sifVrFinEvaluacija AND b.sifOrgJed = k.o AND b.godina = k.g - 1
    WHERE v.oznKategorija = p_oznKategorija
    ORDER BY v.rbrKategorija
$$;

CREATE FUNCTION getZnanstvenaBibliografijaZa5AkGod(p_sifVrednovanje integer, p_flag integer)
    RETURNS TABLE (nazVrRad char(128), sifIzvorPodataka smallint, brojRadova smallint, brojRadovaIzSuradnje smallint, omjer numeric)
    LANGUAGE sql STABLE AS $$
    SELECT v.nazVrRad, max(b.sifIzvorPodataka)::smallint, sum(b.brojRadova)::smallint, sum(b.brojRadovaIzSuradnje)::smallint,
           (sum(b.brojRadova)::numeric / NULLIF((SELECT count(*) FROM nastavniciVrednovanja(p_sifVrednovanje) WHERE sifZvanje IS NOT NULL), 0))::numeric(7,2)
    FROM _vrRad v JOIN _orgJedGodBibliografija b ON b.sifVrRad = v.sifVrRad,
         getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE v.tipRad = 'Z' AND b.sifOrgJed = pv.sifVU
      AND b.godina BETWEEN getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 5 AND getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 1
    GROUP BY v.sifVrRad, v.nazVrRad ORDER BY v.sifVrRad
$$;

CREATE FUNCTION getDodatakZaBibliografijuZnanstvenu(p_sifVrednovanje integer)
    RETURNS TABLE (crosbiUrlOrgJed varchar, citatnaBazaUrl varchar, nazPodrucjeZaIzracun varchar)
    LANGUAGE sql STABLE AS $$
    SELECT o.crosbiUrlOrgJed, o.citatnaBazaURL,
           (SELECT string_agg(nazivPodrucje(op.sifPodrucje), ', ') FROM orgJedPodrucje op
             WHERE op.sifOrgJed = o.sifOrgJed AND op.zaIzracun = 'D' AND op.akGodinaOd <= pv.akGodina
               AND (op.akGodinaDo IS NULL OR op.akGodinaDo >= pv.akGodina))::varchar
    FROM orgJed o, getPodaciZaVrednovanje(p_sifVrednovanje) pv WHERE o.sifOrgJed = pv.sifVU
$$;

CREATE FUNCTION getCitatneBaze(p_sifVrednovanje integer)
    RETURNS TABLE (opisCitatnaBaza char(64), brojCitata integer, hIndeks numeric)
    LANGUAGE sql STABLE AS $$
    SELECT c.opisCitatnaBaza, x.brojCitata, x.hIndeks::numeric
    FROM citatnaBaza c JOIN _orgJedGodCitiranost x ON x.sifCitatnaBaza = c.sifCitatnaBaza, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE x.sifOrgJed = pv.sifVU AND x.godina = getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 1
    ORDER BY c.sifCitatnaBaza
$$;

CREATE FUNCTION getZnanstvenaBibliografijaPodrucjeZa5AkGod(p_sifVrednovanje integer)
    RETURNS TABLE (nazVrRad char(128), sifPodrucje smallint, nazPodrucje varchar, sifIzvorPodataka smallint, brojRadova smallint,
                   brojRadovaIzSuradnje smallint)
    LANGUAGE sql STABLE AS $$
    SELECT v.nazVrRad, b.sifPodrucje, nazivPodrucje(b.sifPodrucje), max(b.sifIzvorPodataka)::smallint, sum(b.brojRadova)::smallint,
           sum(b.brojRadovaIzSuradnje)::smallint
    FROM _vrRad v JOIN _orgJedGodBibliografijaPodrucje b ON b.sifVrRad = v.sifVrRad, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE b.sifOrgJed = pv.sifVU
      AND b.godina BETWEEN getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 5 AND getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 1
    GROUP BY v.sifVrRad, v.nazVrRad, b.sifPodrucje ORDER BY v.sifVrRad, b.sifPodrucje
$$;

CREATE FUNCTION getUmjetnickaBibliografijaZa5AkGod(p_sifVrednovanje integer)
    RETURNS TABLE (sifVrRad smallint, nazVrRad char(128), sifIzvorPodataka smallint, brojRadova integer)
    LANGUAGE sql STABLE AS $$
    SELECT v.sifVrRad, v.nazVrRad, max(b.sifIzvorPodataka)::smallint, sum(b.brojRadova)::integer
    FROM _vrRad v JOIN _orgJedGodBibliografija b ON b.sifVrRad = v.sifVrRad, getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE v.tipRad = 'U' AND b.sifOrgJed = pv.sifVU
      AND b.godina BETWEEN getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 5 AND getKalendarskaGodinaZaVrednovanje(p_sifVrednovanje) - 1
    GROUP BY v.sifVrRad, v.nazVrRad ORDER BY v.sifVrRad
$$;

CREATE FUNCTION getKonferencije(p_sifVrednovanje integer)
    RETURNS TABLE (nazKonferencija char(256), organizator varchar, akGodina smallint, brojOsobaUOrganizaciji smallint,
                   brojOsobaSudionika smallint)
    LANGUAGE sql STABLE AS $$
    SELECT k.nazKonferencija, nazivOrgJed(x.sifOrgJedOrganizator), x.godina, x.brojOsobaUOrganizaciji, x.brojOsobaSudionika
    FROM _orgJedAkGodKonferencija x JOIN _konferencija k ON k.sifOrgJed = x.sifOrgJed AND k.sifKonferencija = x.sifKonferencija,
         getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE x.sifOrgJed = pv.sifVU AND x.godina BETWEEN pv.akGodina - 4 AND pv.akGodina
    ORDER BY 3, 1
$$;

CREATE FUNCTION getCasopis(p_sifVrednovanje integer)
    RETURNS TABLE (nazCasopis char(128), izdavac char(128), vrSudjelovanje char(1), opisCitatnaBaza char(64),
                   kategorizacija char(1), url char(128))
    LANGUAGE sql STABLE AS $$
    SELECT c.nazCasopis, i.nazIzdavac, x.vrSudjelovanje, cb.opisCitatnaBaza, c.kategorizacija, c.URL
    FROM _orgJedAkGodCasopis x JOIN _casopis c ON c.sifCasopis = x.sifCasopis
         LEFT JOIN _izdavac i ON i.sifIzdavac = c.sifIzdavac LEFT JOIN citatnaBaza cb ON cb.sifCitatnaBaza = c.sifCitatnaBaza,
         getPodaciZaVrednovanje(p_sifVrednovanje) pv
    WHERE x.sifOrgJed = pv.sifVU AND x.godina BETWEEN pv.akGodina - 4 AND pv.akGodina
    ORDER BY 1
$$;

-- Analysis of the conditions of delivery (AnalizaDAO) -------------------------------------------------

CREATE FUNCTION getPodaciStudijskiProgram(p_sifVrednovanje integer, p_flag integer, p_izabranaZvanja integer)
    RETURNS TABLE (sifStudProg integer, naziv varchar, nazVrste varchar, mjestoIzvodjenja varchar, brojIzvanrednih integer,
                   brojRedovnih integer, brojPredmeta integer, brojPredmetaSGrupama integer, sumNSObvezni numeric,
                   sumNSObvezniZaposleni numeric, sumNSIzborni numeric, sumNSIzborniZaposleni numeric)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), nazivVrStudProg(s.sifVrStudProg), nazivMjesto(s.sifMjesto),
           u.brojIzvanrednih, u.brojRedovnih,
           (SELECT count(*) FROM studProgPred sp WHERE sp.sifStudProg = s.sifStudProg AND sp.idVerzija = pv.idVerzija)::integer,
           (SELECT count(DISTINCT g.sifPred) FROM _studProgPredVrNast g WHERE g.sifStudProg = s.sifStudProg
              AND g.idVerzija = pv.idVerzija AND g.brGrupa > 1)::integer,
           ns.obv, ns.obvZap, ns.izb, ns.izbZap
    FROM getPodaciZaVrednovanje(p_sifVrednovanje) pv
         JOIN _studProg s ON s.sifStudProg IN (SELECT studProgVU(pv.sifVU, p_flag, pv.akGodina))
         LEFT JOIN getPodaciOBrojuUpisanihStudenata(p_sifVrednovanje, p_flag, NULL) u ON u.sifStudProg = s.sifStudProg
         LEFT JOIN LATERAL (
             SELECT sum(h.sati) FILTER (WHERE sp.oznObvIzb = 'O') AS obv,
                    sum(h.sati) FILTER (WHERE sp.oznObvIzb = 'O'
                        AND racunaSeUAnalizi(s.sifStudProg, pv.sifVU, n.oznNastavnik, n.idVerzija, p_izabranaZvanja) = 'D') AS obvZap,
                    sum(h.sati) FILTER (WHERE sp.oznObvIzb <> 'O') AS izb,
                    sum(h.sati) FILTER (WHERE sp.oznObvIzb <> 'O'
                        AND racunaSeUAnalizi(s.sifStudProg, pv.sifVU, n.oznNastavnik, n.idVerzija, p_izabranaZvanja) = 'D') AS izbZap
             FROM _nastavnikStudProgPred n JOIN vrNast vn ON vn.oznVrNast = n.oznVrNast
                  JOIN studProgPred sp ON sp.sifStudProg = n.sifStudProg AND sp.sifPred = n.sifPred AND sp.idVerzija = n.idVerzija
                  CROSS JOIN LATERAL (SELECT n.satiNastavePredStudProg * COALESCE(vn.normaSat, 1) AS sati) h
             WHERE n.sifStudProg = s.sifStudProg AND n.idVerzija = pv.idVerzija) ns ON true
    ORDER BY 2
$$;

CREATE FUNCTION getPodaciOVUZaAnalizu(p_sifVU integer, p_flag integer)
    RETURNS TABLE (kratOrgJed char(6), sifVrOrgJed smallint, nazVrOrgJed varchar, nazOrgJed varchar, sifMatOrgJed integer,
                   kratMatOrgJed char(6), sifVrMatOrgJed smallint, nazVrMatOrgJed varchar, nazMatOrgJed varchar,
                   postOzn char(12), nazDrzava varchar, nazMjesto varchar)
    LANGUAGE sql STABLE AS $$
    SELECT o.kratOrgJed, o.sifVrOrgJed,
           rtrim(COALESCE((SELECT nazVrOrgJed FROM nazVrOrgJed WHERE sifVrOrgJed = o.sifVrOrgJed AND oznJezik = getDefaultJezik()),
                          (SELECT nazVrOrgJed FROM vrOrgJed WHERE sifVrOrgJed = o.sifVrOrgJed)))::varchar,
           nazivOrgJed(o.sifOrgJed), o.sifMatOrgJed, m.kratOrgJed, m.sifVrOrgJed,
           rtrim(COALESCE((SELECT nazVrOrgJed FROM nazVrOrgJed WHERE sifVrOrgJed = m.sifVrOrgJed AND oznJezik = getDefaultJezik()),
                          (SELECT nazVrOrgJed FROM vrOrgJed WHERE sifVrOrgJed = m.sifVrOrgJed)))::varchar,
           nazivOrgJed(m.sifOrgJed), mj.postOzn,
           rtrim(COALESCE((SELECT nazDrzava FROM nazDrzava WHERE oznDrzava = mj.oznDrzava AND oznJezik = getDefaultJezik()),
                          (SELECT nazDrzava FROM drzava WHERE oznDrzava = mj.oznDrzava)))::varchar,
           nazivMjesto(o.sifMjesto)
    FROM orgJed o LEFT JOIN orgJed m ON m.sifOrgJed = o.sifMatOrgJed LEFT JOIN mjesto mj ON mj.sifMjesto = o.sifMjesto
    WHERE o.sifOrgJed = p_sifVU
$$;

CREATE FUNCTION getBrZaposlenihIBrStudenataNaVU(p_sifVrednovanje integer, p_flag integer, p_izabranaZvanja integer)
    RETURNS TABLE (brStudRedovitih numeric, brStudIzvanrednih numeric, brStudRedovitihSveucilisni numeric,
                   brStudIzvanrednihSveucilisni numeric, brStudRedovitihStrucni numeric, brStudIzvanrednihStrucni numeric,
                   brZaposlenihStalno numeric, brZaposlenihNeStalno numeric, prostorniKapaciteti numeric,
                   brPrimjerakaLiterature integer, brNaslovaLiterature integer)
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(sum(u.fizickiBrojRedovnih), 0), COALESCE(sum(u.fizickiBrojIzvanrednih), 0),
           COALESCE(sum(u.fizickiBrojRedovnih) FILTER (WHERE s.nacinIzvodjenja <> 'S'), 0),
           COALESCE(sum(u.fizickiBrojIzvanrednih) FILTER (WHERE s.nacinIzvodjenja <> 'S'), 0),
           COALESCE(sum(u.fizickiBrojRedovnih) FILTER (WHERE s.nacinIzvodjenja = 'S'), 0),
           COALESCE(sum(u.fizickiBrojIzvanrednih) FILTER (WHERE s.nacinIzvodjenja = 'S'), 0),
           (SELECT count(*) FROM nastavniciVrednovanja(p_sifVrednovanje) n JOIN zvanje z ON z.sifZvanje = n.sifZvanje
             WHERE n.sifRadniOdnos = 1 AND z.sifVrZvanje <= p_izabranaZvanja)::numeric,
           (SELECT count(*) FROM nastavniciVrednovanja(p_sifVrednovanje) n JOIN zvanje z ON z.sifZvanje = n.sifZvanje
             WHERE n.sifRadniOdnos <> 1 AND z.sifVrZvanje <= p_izabranaZvanja)::numeric,
           (SELECT sum(p.povrsina) FROM _orgJedAkGodProstor p, getPodaciZaVrednovanje(p_sifVrednovanje) pv
             WHERE p.sifOrgJed = pv.sifVU AND p.akGodina = pv.akGodina)::numeric,
           (SELECT sum(k.brojSvezakaObvezneLiterature) FROM _orgJedAkGodKnjiznica k, getPodaciZaVrednovanje(p_sifVrednovanje) pv
             WHERE k.sifOrgJed = pv.sifVU AND k.akGodina = pv.akGodina)::integer,
           (SELECT sum(k.brojNaslovaObvezneLiterature) FROM _orgJedAkGodKnjiznica k, getPodaciZaVrednovanje(p_sifVrednovanje) pv
             WHERE k.sifOrgJed = pv.sifVU AND k.akGodina = pv.akGodina)::integer
    FROM getPodaciOBrojuUpisanihStudenata(p_sifVrednovanje, p_flag, NULL) u JOIN _studProg s ON s.sifStudProg = u.sifStudProg
$$;

-- Teacher load -------------------------------------------------------------------------------------------

/** Norm hours of a teacher in the current versions on courses he teaches on an active programme: at one institution (or all when NULL). */
CREATE FUNCTION normaSatiNastavnika(p_oznNastavnik varchar, p_sifOrgJed integer) RETURNS numeric
    LANGUAGE sql STABLE AS $$
    SELECT COALESCE(sum(np.satiNastavePred * COALESCE(vn.normaSat, 1)), 0)::numeric(9,1)
    FROM _nastavnikPred np JOIN vrNast vn ON vn.oznVrNast = np.oznVrNast
         JOIN pred p ON p.sifPred = np.sifPred AND p.idVerzija = np.idVerzija
         JOIN verzijaPodatka vp ON vp.idVerzija = np.idVerzija AND vp.aktualnaVerzija = 'D'
    WHERE np.oznNastavnik = p_oznNastavnik AND (p_sifOrgJed IS NULL OR p.sifOrgJed = p_sifOrgJed)
      AND EXISTS (SELECT 1 FROM _nastavnikStudProgPred n WHERE n.sifPred = np.sifPred AND n.oznVrNast = np.oznVrNast
                    AND n.oznNastavnik = np.oznNastavnik AND n.idVerzija = np.idVerzija
                    AND getUlaziUAnalitikuZaVerziju(n.sifStudProg, n.idVerzija) = 'D')
$$;

/** Home institution of a teacher: the one recorded as his employer (sifMatUstanova), where he has a current employment. */
CREATE FUNCTION maticnaUstanova(p_oznNastavnik varchar) RETURNS integer
    LANGUAGE sql STABLE AS $$
    SELECT o.sifMatUstanova FROM _osoba o
    WHERE o.oznOsoba = p_oznNastavnik
      AND EXISTS (SELECT 1 FROM _nastavnikUstZaposlenje z WHERE z.oznNastavnik = o.oznOsoba AND z.sifOrgJed = o.sifMatUstanova
                    AND (z.datumPrestankaRadnogOdnosa IS NULL OR z.datumPrestankaRadnogOdnosa >= current_date))
$$;

CREATE FUNCTION getSviNastavniciNaVU(p_sifVU integer, p_mode integer, p_poredak integer)
    RETURNS TABLE (oznOsoba char(7), imeOsoba char(40), prezOsoba char(40), crosbiURL char(60), nazAkStup char(30),
                   nazZvanje char(50), godinaIzbor smallint, nazPodrucje varchar, nazPolje varchar, nazRadniOdnos char(70),
                   postoRadniOdnos numeric, normaSatiUVanjskimUstanovama numeric, pridijeljenStudProgPred char(1),
                   normaSatiNaVU numeric, normaSatiNaSvimVU numeric)
    LANGUAGE sql STABLE AS $$
    SELECT o.oznOsoba, o.imeOsoba, o.prezOsoba, o.crosbiURL, a.nazAkStup, z.nazZvanje, nu.godinaIzbor,
           nazivPodrucje((SELECT sifPodrucje FROM polje WHERE sifPolje = o.sifPolje)), nazivPolje(o.sifPolje), r.nazRadniOdnos,
           nu.postoRadniOdnos, nu.normaSatiUVanjskimUstanovama,
           (CASE WHEN EXISTS (SELECT 1 FROM _nastavnikStudProgPred n WHERE n.oznNastavnik = nu.oznNastavnik
                                AND n.idVerzija = nu.idVerzija AND getUlaziUAnalitikuZaVerziju(n.sifStudProg, n.idVerzija) = 'D')
                 THEN 'D' ELSE 'N' END)::char(1),
           normaSatiNastavnika(nu.oznNastavnik, p_sifVU),
           CASE WHEN p_mode = 1 THEN normaSatiNastavnika(nu.oznNastavnik, NULL) END
    FROM _nastavnikUst nu JOIN _osoba o ON o.oznOsoba = nu.oznNastavnik
         LEFT JOIN akStup a ON a.sifAkStup = o.sifAkStup LEFT JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
         LEFT JOIN radniOdnos r ON r.sifRadniOdnos = nu.sifRadniOdnos
    WHERE nu.sifOrgJed = p_sifVU AND nu.idVerzija = aktualnaVerzija(p_sifVU) AND z.sifVrZvanje <= 3
      AND maticnaUstanova(nu.oznNastavnik) = p_sifVU
    ORDER BY CASE WHEN p_mode = 1 AND p_poredak = 1 THEN normaSatiNastavnika(nu.oznNastavnik, p_sifVU)
                  WHEN p_mode = 1 THEN normaSatiNastavnika(nu.oznNastavnik, NULL) END DESC NULLS LAST, 3, 2
$$;

CREATE FUNCTION getOpterecenjeNastavniciSvaVU(p_poredak integer, p_brojZapisa integer)
    RETURNS TABLE (oznOsoba char(7), imeOsoba char(40), prezOsoba char(40), crosbiURL char(60), nazAkStup char(30),
                   nazPodrucje varchar, nazPolje varchar, sifMatVU integer, nazMatVU varchar, sifMatGenOrgJed integer,
                   nazMatGenOrgJed varchar, normaSatiNaMatVU numeric, normaSatiNaDrugimVU numeric, normaSatiNaSvimVU numeric)
    LANGUAGE sql STABLE AS $$
    SELECT x.oznOsoba, x.imeOsoba, x.prezOsoba, x.crosbiURL, x.nazAkStup, x.nazPodrucje, x.nazPolje, x.mat, nazivOrgJed(x.mat),
           x.gen, nazivOrgJed(x.gen), x.naMat, x.sve - x.naMat, x.sve
    FROM (SELECT o.oznOsoba, o.imeOsoba, o.prezOsoba, o.crosbiURL, a.nazAkStup,
                 nazivPodrucje((SELECT sifPodrucje FROM polje WHERE sifPolje = o.sifPolje)) AS nazPodrucje,
                 nazivPolje(o.sifPolje) AS nazPolje, m.mat,
                 (SELECT sifGenOrgJed FROM orgJed WHERE sifOrgJed = m.mat) AS gen,
                 normaSatiNastavnika(o.oznOsoba, m.mat) AS naMat, normaSatiNastavnika(o.oznOsoba, NULL) AS sve
          FROM _osoba o LEFT JOIN akStup a ON a.sifAkStup = o.sifAkStup
               CROSS JOIN LATERAL (SELECT maticnaUstanova(o.oznOsoba) AS mat) m
          WHERE m.mat IS NOT NULL AND EXISTS (SELECT 1 FROM _nastavnikPred np WHERE np.oznNastavnik = o.oznOsoba)) x
    ORDER BY CASE WHEN p_poredak = 1 THEN x.naMat ELSE x.sve END DESC, 3, 2
    LIMIT p_brojZapisa
$$;

CREATE FUNCTION getZaposlenjeNastavnik(p_oznOsoba varchar, p_mode integer)
    RETURNS TABLE (sifVU integer, nazVU varchar, sifZvanje smallint, nazZvanje char(50), nazVrZvanje char(30), godinaIzbor smallint,
                   sifRadniOdnos smallint, nazRadniOdnos char(70), postoRadniOdnos numeric, normaSatiUVanjskimUstanovama numeric,
                   normaSatiNaVU numeric)
    LANGUAGE sql STABLE AS $$
    SELECT nu.sifOrgJed, nazivOrgJed(nu.sifOrgJed), nu.sifZvanje, z.nazZvanje, vz.nazVrZvanje, nu.godinaIzbor, nu.sifRadniOdnos,
           r.nazRadniOdnos, nu.postoRadniOdnos, nu.normaSatiUVanjskimUstanovama, normaSatiNastavnika(nu.oznNastavnik, nu.sifOrgJed)
    FROM _nastavnikUst nu JOIN verzijaPodatka vp ON vp.idVerzija = nu.idVerzija AND vp.aktualnaVerzija = 'D'
         LEFT JOIN zvanje z ON z.sifZvanje = nu.sifZvanje LEFT JOIN vrZvanje vz ON vz.sifVrZvanje = z.sifVrZvanje
         LEFT JOIN radniOdnos r ON r.sifRadniOdnos = nu.sifRadniOdnos
    WHERE nu.oznNastavnik = p_oznOsoba
    ORDER BY 2
$$;

CREATE FUNCTION getOpterecenjeNastavnikVU(p_oznOsoba varchar, p_sifMatVU integer, a integer, b integer, c integer)
    RETURNS TABLE (normaSatiNaMatVU numeric, normaSatiNaDrugimVU numeric, normaSatiNaSvimVU numeric)
    LANGUAGE sql STABLE AS $$
    SELECT m, s - m, s
    FROM (SELECT CASE WHEN v.mat IS NULL THEN 0 ELSE normaSatiNastavnika(p_oznOsoba, v.mat) END AS m,
                 normaSatiNastavnika(p_oznOsoba, NULL) AS s
          FROM (SELECT COALESCE(p_sifMatVU, maticnaUstanova(p_oznOsoba)) AS mat) v) x
$$;

/** Rank kind (1..3 teachers, 4 assistants) of a teacher as own staff of a programme: the lowest at a
 *  performing institution of the programme where he is employed full time or cumulatively (1, 2). */
CREATE FUNCTION vrZvanjeVlastitogKadra(p_oznNastavnik varchar, p_sifStudProg integer) RETURNS smallint
    LANGUAGE sql STABLE AS $$
    SELECT min(z.sifVrZvanje)
    FROM _nastavnikUst nu JOIN verzijaPodatka v ON v.idVerzija = nu.idVerzija AND v.aktualnaVerzija = 'D'
         JOIN zvanje z ON z.sifZvanje = nu.sifZvanje
         JOIN _izvodjacStudProg i ON i.sifUstIzvodjac = nu.sifOrgJed AND i.sifStudProg = p_sifStudProg AND i.godinaDo IS NULL
    WHERE nu.oznNastavnik = p_oznNastavnik AND nu.sifRadniOdnos IN (1, 2)
$$;

CREATE FUNCTION getOpterecenjePokrivenostStudProg(p_sifStudProg integer)
    RETURNS TABLE (nazStudProg varchar, nacinIzvodjenja char(1), vrsta varchar, tip varchar, trajanje char(40), ects char(30),
                   mjestoIzvodjenja varchar, dvopredmetniStudij char(1), ukupnoNormaSatiStudProg numeric,
                   nsVlastitiKadarAsistenti numeric, nsVlastitiKadarNastavniciPoljeStudProg numeric)
    LANGUAGE sql STABLE AS $$
    SELECT nazivStudProg(s.sifStudProg), s.nacinIzvodjenja, nazivVrStudProg(s.sifVrStudProg),
           rtrim(COALESCE((SELECT nazTipStudProg FROM nazTipStudProg WHERE sifTipStudProg = s.sifTipStudProg AND oznJezik = getDefaultJezik()),
                          (SELECT nazTipStudProg FROM tipStudProg WHERE sifTipStudProg = s.sifTipStudProg)))::varchar,
           s.trajanjeStudija, s.ectsBod, nazivMjesto(s.sifMjesto), s.dvopredmetniStudij,
           COALESCE(ns.ukupno, 0), COALESCE(ns.vlastiti, 0), COALESCE(ns.nastavniciPodrucje, 0)
    FROM _studProg s LEFT JOIN LATERAL (
             -- norm hours x groups; own staff by the teacher's rank kind at a performing institution
             SELECT sum(h.sati) AS ukupno,
                    sum(h.sati)
                        FILTER (WHERE zv.vrZvanje <= 4) AS vlastiti,
                    sum(h.sati)
                        FILTER (WHERE zv.vrZvanje <= 3 AND EXISTS (SELECT 1 FROM polje po JOIN polje ps ON ps.sifPodrucje = po.sifPodrucje
                                       JOIN _poljeStudProg x ON x.sifPolje = ps.sifPolje
                                   WHERE x.sifStudProg = s.sifStudProg AND po.sifPolje IN (o.sifPolje, o.sifPolje2))) AS nastavniciPodrucje
             FROM _nastavnikStudProgPred n JOIN vrNast vn ON vn.oznVrNast = n.oznVrNast
                  JOIN verzijaPodatka vp ON vp.idVerzija = n.idVerzija AND vp.aktualnaVerzija = 'D'
                  JOIN _studProgPredVrNast g ON g.sifStudProg = n.sifStudProg AND g.sifPred = n.sifPred
                                            AND g.oznVrNast = n.oznVrNast AND g.idVerzija = n.idVerzija
                  JOIN _osoba o ON o.oznOsoba = n.oznNastavnik
                  CROSS JOIN LATERAL (SELECT n.satiNastavePredStudProg * COALESCE(vn.normaSat, 1) * COALESCE(g.brGrupa, 1) AS sati) h
                  CROSS JOIN LATERAL (SELECT vrZvanjeVlastitogKadra(n.oznNastavnik, n.sifStudProg) AS vrZvanje) zv
             WHERE n.sifStudProg = s.sifStudProg) ns ON true
    WHERE s.sifStudProg = p_sifStudProg
$$;

CREATE FUNCTION getPoljeStudProg(p_sifStudProg integer)
    RETURNS TABLE (sifPolje smallint, sifPodrucje smallint, nazPolje varchar, nazPodrucje varchar)
    LANGUAGE sql STABLE AS $$
    SELECT p.sifPolje, p.sifPodrucje, nazivPolje(p.sifPolje), nazivPodrucje(p.sifPodrucje)
    FROM _poljeStudProg ps JOIN polje p ON p.sifPolje = ps.sifPolje
    WHERE ps.sifStudProg = p_sifStudProg AND ps.godinaDo IS NULL ORDER BY 1
$$;

CREATE FUNCTION getNositeljStudProg(p_sifStudProg integer)
    RETURNS TABLE (sifOrgJed integer, naziv varchar)
    LANGUAGE sql STABLE AS $$
    SELECT n.sifUstNositelj, nazivOrgJed(n.sifUstNositelj) FROM _nositeljStudProg n
    WHERE n.sifStudProg = p_sifStudProg AND n.godinaDo IS NULL ORDER BY 2
$$;

CREATE FUNCTION getIzvodjacStudProg(p_sifStudProg integer)
    RETURNS TABLE (sifOrgJed integer, naziv varchar)
    LANGUAGE sql STABLE AS $$
    SELECT DISTINCT i.sifUstIzvodjac, nazivOrgJed(i.sifUstIzvodjac) FROM _izvodjacStudProg i
    WHERE i.sifStudProg = p_sifStudProg AND i.godinaDo IS NULL ORDER BY 2
$$;

CREATE FUNCTION getOpterecenjeSPNastavniciPolje(p_sifStudProg integer)
    RETURNS TABLE (sifPolje smallint, sifPodrucje smallint, nazPolje varchar, nazPodrucje varchar, normaSatiNastavniciPolje numeric)
    LANGUAGE sql STABLE AS $$
    SELECT p.sifPolje, p.sifPodrucje, nazivPolje(p.sifPolje), nazivPodrucje(p.sifPodrucje),
           sum(n.satiNastavePredStudProg * COALESCE(vn.normaSat, 1) * COALESCE(g.brGrupa, 1))
    FROM _nastavnikStudProgPred n JOIN vrNast vn ON vn.oznVrNast = n.oznVrNast
         JOIN verzijaPodatka vp ON vp.idVerzija = n.idVerzija AND vp.aktualnaVerzija = 'D'
         JOIN _studProgPredVrNast g ON g.sifStudProg = n.sifStudProg AND g.sifPred = n.sifPred
                                   AND g.oznVrNast = n.oznVrNast AND g.idVerzija = n.idVerzija
         JOIN _osoba o ON o.oznOsoba = n.oznNastavnik JOIN polje p ON p.sifPolje = o.sifPolje
    WHERE n.sifStudProg = p_sifStudProg
      AND vrZvanjeVlastitogKadra(n.oznNastavnik, n.sifStudProg) <= 3
    GROUP BY p.sifPolje, p.sifPodrucje ORDER BY 1
$$;

-- HKO export ---------------------------------------------------------------------------------------------

CREATE FUNCTION getPredSIUZaHKO(p_sifStudProg integer)
    RETURNS TABLE (sifPred integer, nazPred char(240), opisIshodaUcenja char(360))
    LANGUAGE sql STABLE AS $$
    SELECT p.sifPred, p.nazPred, s.opisIshodaUcenja
    FROM studProgPred sp JOIN verzijaPodatka vp ON vp.idVerzija = sp.idVerzija AND vp.aktualnaVerzija = 'D'
         JOIN pred p ON p.sifPred = sp.sifPred AND p.idVerzija = sp.idVerzija
         JOIN _predSkupIshodaUcenja ps ON ps.sifPred = p.sifPred AND ps.idVerzija = p.idVerzija
         JOIN _skupIshodaUcenja s ON s.sifSkupaIshodaUcenja = ps.sifSkupaIshodaUcenja
    WHERE sp.sifStudProg = p_sifStudProg ORDER BY 1, s.labelaSIU
$$;

CREATE FUNCTION getPredNastavnikZaHKO(p_sifStudProg integer)
    RETURNS TABLE (sifPred integer, nastavnik varchar)
    LANGUAGE sql STABLE AS $$
    SELECT DISTINCT n.sifPred, (rtrim(o.imeOsoba) || ' ' || rtrim(o.prezOsoba))::varchar
    FROM _nastavnikStudProgPred n JOIN verzijaPodatka vp ON vp.idVerzija = n.idVerzija AND vp.aktualnaVerzija = 'D'
         JOIN _osoba o ON o.oznOsoba = n.oznNastavnik
    WHERE n.sifStudProg = p_sifStudProg ORDER BY 1, 2
$$;

CREATE FUNCTION getStudProgZaOrgJedNositelj(p_sifUstNositelj integer, p_godina integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifStudProgUpisnik integer)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifStudProgUpisnik FROM _studProg s
    WHERE s.sifStudProg IN (SELECT studProgVU(p_sifUstNositelj, 1, p_godina)) ORDER BY 2
$$;

CREATE FUNCTION getStudProgZaOrgJedIzvodjac(p_sifUstNositelj integer, p_godina integer)
    RETURNS TABLE (sifStudProg integer, nazStudProg varchar, sifStudProgUpisnik integer)
    LANGUAGE sql STABLE AS $$
    SELECT s.sifStudProg, nazivStudProg(s.sifStudProg), s.sifStudProgUpisnik FROM _studProg s
    WHERE s.sifStudProg IN (SELECT studProgVU(p_sifUstNositelj, 0, p_godina)) ORDER BY 2
$$;
