-- Read-only "pregled" (overview) data and the orgJedPodrucje header: views computed from the
-- stored data. Teaching data is read from the current data version (verzijaPodatka.aktualnaVerzija = 'D').

/** Header of the institution/scientific-area screen: the institution columns of orgJed with its name. */
CREATE VIEW orgJedPodrucjeGlava AS
    SELECT m.sifOrgJed, m.sifOrgJedUpisnik, m.kratOrgJed, m.sifVrOrgJed, m.sifVrVU, m.sifNadOrgJed, m.sifMjesto,
           m.orgJedAktivan, n.nazOrgJed
    FROM orgJed m JOIN nazOrgJed n ON n.sifOrgJed = m.sifOrgJed AND n.oznJezik = getDefaultJezik();

/** Teachers of an institution in the current version, with their teaching load (hours x norm of the teaching form). */
CREATE VIEW _pregledNastavnikUst AS
    SELECT nu.oznNastavnik, nu.sifOrgJed, nu.sifZvanje, nu.sifOrgJedIzbor, nu.godinaIzbor, nu.sifRadniOdnos,
           nu.postoRadniOdnos,
           (SELECT sum(np.satiNastavePred * COALESCE(vn.normaSat, 1))
            FROM _nastavnikPred np JOIN pred p ON p.sifPred = np.sifPred AND p.idVerzija = np.idVerzija
                 JOIN vrNast vn ON vn.oznVrNast = np.oznVrNast
            WHERE np.oznNastavnik = nu.oznNastavnik AND np.idVerzija = nu.idVerzija
              AND p.sifOrgJed = nu.sifOrgJed)::numeric(7,2) AS opterecenjeNormaSatNaVU,
           nu.normaSatiUVanjskimUstanovama
    FROM _nastavnikUst nu JOIN verzijaPodatka vp ON vp.idVerzija = nu.idVerzija AND vp.aktualnaVerzija = 'D'
    WHERE nu.sifZvanje IS NOT NULL;

/** Teachers per study programme and academic year of the version, with the number of their courses. */
CREATE VIEW _pregledNastavnikStudProg AS
    SELECT vp.aktAkGodinaVrednovanja AS akGodina, nsp.sifStudProg, nsp.oznNastavnik, nu.sifOrgJed, nu.sifZvanje,
           nu.sifOrgJedIzbor, nu.godinaIzbor, nu.sifRadniOdnos, count(DISTINCT nsp.sifPred)::smallint AS brojPredmeta
    FROM _nastavnikStudProgPred nsp
         JOIN verzijaPodatka vp ON vp.idVerzija = nsp.idVerzija AND vp.aktualnaVerzija = 'D'
         JOIN _nastavnikUst nu ON nu.oznNastavnik = nsp.oznNastavnik AND nu.idVerzija = nsp.idVerzija
                               AND nu.sifOrgJed = vp.sifOrgJed
    GROUP BY vp.aktAkGodinaVrednovanja, nsp.sifStudProg, nsp.oznNastavnik, nu.sifOrgJed, nu.sifZvanje,
             nu.sifOrgJedIzbor, nu.godinaIzbor, nu.sifRadniOdnos;

/** Teaching hours of a teacher on a programme's course, with the institution of the course. */
CREATE VIEW pregledNastavnikStudProgPred AS
    SELECT nsp.sifStudProg, nsp.sifPred, nsp.oznVrNast, nsp.oznNastavnik, p.sifOrgJed, nsp.idVerzija,
           nsp.satiNastavePredStudProg
    FROM _nastavnikStudProgPred nsp JOIN pred p ON p.sifPred = nsp.sifPred AND p.idVerzija = nsp.idVerzija;

/** Teaching staff of an institution now employed there, by rank and kind of employment, with average age. */
CREATE VIEW _pregledOrgJedStrukturaNastSur AS
    SELECT nu.sifOrgJed, nu.sifZvanje, nu.sifRadniOdnos, count(DISTINCT nu.oznNastavnik)::integer AS brojZaposleni,
           avg(extract(year FROM age(current_date, o.datumRodjenja)))::numeric(5,2) AS prosjecnaStarostUGod
    FROM _nastavnikUst nu
         JOIN verzijaPodatka vp ON vp.idVerzija = nu.idVerzija AND vp.aktualnaVerzija = 'D'
         JOIN _osoba o ON o.oznOsoba = nu.oznNastavnik
    WHERE nu.sifZvanje IS NOT NULL
      AND EXISTS (SELECT 1 FROM _nastavnikUstZaposlenje z
                  WHERE z.oznNastavnik = nu.oznNastavnik AND z.sifOrgJed = nu.sifOrgJed
                    AND (z.datumPrestankaRadnogOdnosa IS NULL OR z.datumPrestankaRadnogOdnosa >= current_date))
    GROUP BY nu.sifOrgJed, nu.sifZvanje, nu.sifRadniOdnos;

/** Non-teaching staff (employment without a rank) now employed, by kind of post and employment, with average age. */
CREATE VIEW _pregledOrgJedStrukturaNenastOsoblje AS
    SELECT z.sifOrgJed, z.tipRadnoMjesto, z.sifRadniOdnos, count(DISTINCT z.oznNastavnik)::integer AS brojZaposleni,
           avg(extract(year FROM age(current_date, o.datumRodjenja)))::numeric(5,2) AS prosjecnaStarostUGod
    FROM _nastavnikUstZaposlenje z JOIN _osoba o ON o.oznOsoba = z.oznNastavnik
    WHERE z.sifZvanje IS NULL AND z.tipRadnoMjesto IS NOT NULL AND z.sifRadniOdnos IS NOT NULL
      AND (z.datumPrestankaRadnogOdnosa IS NULL OR z.datumPrestankaRadnogOdnosa >= current_date)
    GROUP BY z.sifOrgJed, z.tipRadnoMjesto, z.sifRadniOdnos;

/**
 * One row per employment and academic year it covers (akGodina = starting year, the year begins
 * on 1 October), with the kind of rank; radiOd/radiDo = 1 in the academic year the employment
 * begins/ends, else 0.
 */
CREATE VIEW _zaposljavanjeAkGodina AS
    SELECT z.sifOrgJed, g.akGodina::smallint AS akGodina, zv.sifVrZvanje, z.oznNastavnik AS oznOsoba,
           (g.akGodina = year(z.datumZaposlenjaNaUstanovi + 92) - 1)::integer::smallint AS radiOd,
           COALESCE(g.akGodina = year(z.datumPrestankaRadnogOdnosa + 92) - 1, false)::integer::smallint AS radiDo
    FROM _nastavnikUstZaposlenje z
         JOIN zvanje zv ON zv.sifZvanje = z.sifZvanje AND zv.sifVrZvanje IS NOT NULL
         CROSS JOIN LATERAL generate_series(year(z.datumZaposlenjaNaUstanovi + 92) - 1,
                                            COALESCE(year(z.datumPrestankaRadnogOdnosa + 92), year(current_date + 92)) - 1) g(akGodina);
