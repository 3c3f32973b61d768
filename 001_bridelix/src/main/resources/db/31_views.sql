-- Views behind the select, ...ZaVU, admin and insert/update names of the table classes (one per name).
-- vX = row with its name in the current language (inner join), yX = the same with an outer join,
-- ...ZaVU = rows of the logged-in user's institutions, _x / x = all rows. Simple views are updatable.

CREATE VIEW financijerLinijaFinanciranjaOrgJedGodinaProjekt AS SELECT * FROM _financijerLinijaFinanciranjaOrgJedGodinaProjekt;
CREATE VIEW financijerLinijaFinanciranjaOrgJedGodinaProjektZaVU AS SELECT * FROM _financijerLinijaFinanciranjaOrgJedGodinaProjekt;
CREATE VIEW financijerOrgJedGodinaProjekt AS SELECT * FROM _financijerOrgJedGodinaProjekt;
CREATE VIEW financijerOrgJedGodinaProjektZaVU AS SELECT * FROM _financijerOrgJedGodinaProjekt;
CREATE VIEW ishodUcenjaStudProg AS SELECT * FROM _ishodUcenjaStudProg;
CREATE VIEW ishodUcenjaStudProgZaVU AS SELECT * FROM _ishodUcenjaStudProg;
CREATE VIEW orgJedAkGodCasopis AS SELECT * FROM _orgJedAkGodCasopis;
CREATE VIEW orgJedAkGodCasopisZaVU AS SELECT * FROM _orgJedAkGodCasopis WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodKnjiznica AS SELECT * FROM _orgJedAkGodKnjiznica;
CREATE VIEW orgJedAkGodKnjiznicaZaVU AS SELECT * FROM _orgJedAkGodKnjiznica WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodKonferencija AS SELECT * FROM _orgJedAkGodKonferencija;
CREATE VIEW orgJedAkGodKonferencijaZaVU AS SELECT * FROM _orgJedAkGodKonferencija WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodMobilnost AS SELECT * FROM _orgJedAkGodMobilnost;
CREATE VIEW orgJedAkGodMobilnostZaVU AS SELECT * FROM _orgJedAkGodMobilnost WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodOprema AS SELECT * FROM _orgJedAkGodOprema;
CREATE VIEW orgJedAkGodOpremaZaVU AS SELECT * FROM _orgJedAkGodOprema WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodProjekt AS SELECT * FROM _orgJedAkGodProjekt;
CREATE VIEW orgJedAkGodProjektZaVU AS SELECT * FROM _orgJedAkGodProjekt WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedAkGodProstor AS SELECT * FROM _orgJedAkGodProstor;
CREATE VIEW orgJedAkGodProstorZaVU AS SELECT * FROM _orgJedAkGodProstor WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedGodBibliografijaPodrucje AS SELECT * FROM _orgJedGodBibliografijaPodrucje;
CREATE VIEW orgJedGodBibliografijaPodrucjeZaVU AS SELECT * FROM _orgJedGodBibliografijaPodrucje WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedGodBibliografija AS SELECT * FROM _orgJedGodBibliografija;
CREATE VIEW orgJedGodBibliografijaZaVU AS SELECT * FROM _orgJedGodBibliografija WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedGodCitiranost AS SELECT * FROM _orgJedGodCitiranost;
CREATE VIEW orgJedGodCitiranostZaVU AS SELECT * FROM _orgJedGodCitiranost WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedGodFinancijskaEvaluacija AS SELECT * FROM _orgJedGodFinancijskaEvaluacija;
CREATE VIEW orgJedGodFinancijskaEvaluacijaZaVU AS SELECT * FROM _orgJedGodFinancijskaEvaluacija WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW orgJedGodinaProjekt AS SELECT * FROM _orgJedGodinaProjekt;
CREATE VIEW orgJedGodinaProjektZaVU AS SELECT * FROM _orgJedGodinaProjekt WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW pregledNastavnikStudProg AS SELECT * FROM _pregledNastavnikStudProg;
CREATE VIEW pregledNastavnikStudProgZaVU AS SELECT * FROM _pregledNastavnikStudProg WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW pregledNastavnikUst AS SELECT * FROM _pregledNastavnikUst;
CREATE VIEW pregledNastavnikUstZaVU AS SELECT * FROM _pregledNastavnikUst WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW pregledOrgJedStrukturaNastSur AS SELECT * FROM _pregledOrgJedStrukturaNastSur;
CREATE VIEW pregledOrgJedStrukturaNastSurZaVU AS SELECT * FROM _pregledOrgJedStrukturaNastSur WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW pregledOrgJedStrukturaNenastOsoblje AS SELECT * FROM _pregledOrgJedStrukturaNenastOsoblje;
CREATE VIEW pregledOrgJedStrukturaNenastOsobljeZaVU AS SELECT * FROM _pregledOrgJedStrukturaNenastOsoblje WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW studProgAkGodNacIzv AS SELECT * FROM _studProgAkGodNacIzv;
CREATE VIEW studProgAkGodNacIzvZaVU AS SELECT * FROM _studProgAkGodNacIzv;
CREATE VIEW studProgAkGodProlaznost AS SELECT * FROM _studProgAkGodProlaznost;
CREATE VIEW studProgAkGodProlaznostZaVU AS SELECT * FROM _studProgAkGodProlaznost;
CREATE VIEW vStudProgAkGod AS SELECT * FROM studProgAkGod;
CREATE VIEW studProgAkGodZaVU AS SELECT * FROM studProgAkGod;
CREATE VIEW _vStudProgAkGod AS SELECT * FROM studProgAkGod;
CREATE VIEW studProgAkGodZavrsnost AS SELECT * FROM _studProgAkGodZavrsnost;
CREATE VIEW studProgAkGodZavrsnostZaVU AS SELECT * FROM _studProgAkGodZavrsnost;
CREATE VIEW studProgGodinaZaposlenje AS SELECT * FROM _studProgGodinaZaposlenje;
CREATE VIEW studProgGodinaZaposlenjeZaVU AS SELECT * FROM _studProgGodinaZaposlenje;
CREATE VIEW vrFinanciranjaOrgJedGodinaProjekt AS SELECT * FROM _vrFinanciranjaOrgJedGodinaProjekt;
CREATE VIEW vrFinanciranjaOrgJedGodinaProjektZaVU AS SELECT * FROM _vrFinanciranjaOrgJedGodinaProjekt;
CREATE VIEW vrProjektOrgJedGodinaProjekt AS SELECT * FROM _vrProjektOrgJedGodinaProjekt;
CREATE VIEW vrProjektOrgJedGodinaProjektZaVU AS SELECT * FROM _vrProjektOrgJedGodinaProjekt;
CREATE VIEW zaposljavanjeAkGodina AS SELECT * FROM _zaposljavanjeAkGodina;
CREATE VIEW zaposljavanjeAkGodinaZaVU AS SELECT * FROM _zaposljavanjeAkGodina WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW casopis AS SELECT * FROM _casopis;
CREATE VIEW izdavac AS SELECT * FROM _izdavac;
CREATE VIEW konferencija AS SELECT * FROM _konferencija;
CREATE VIEW konferencijaZaVU AS SELECT * FROM _konferencija WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW vVrFinancijskaEvaluacija AS
    SELECT m.sifVrFinEvaluacija, m.oznKategorija, m.rbrKategorija, m.sifNadVrFinEvaluacija, n.nazVrFinEvaluacija
    FROM vrFinancijskaEvaluacija m JOIN nazVrFinEvaluacija n ON n.sifVrFinEvaluacija = m.sifVrFinEvaluacija AND n.oznJezik = getDefaultJezik();
CREATE VIEW vrRad AS SELECT * FROM _vrRad;
CREATE VIEW vrednovanjeOrgJedZaVU AS SELECT * FROM vrednovanjeOrgJed WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW vrednovanjeStudProgZaVU AS SELECT * FROM vrednovanjeStudProg;
CREATE VIEW _vrednovanjeOrgJed AS SELECT * FROM vrednovanjeOrgJed;
CREATE VIEW _vrednovanjeStudProg AS SELECT * FROM vrednovanjeStudProg;
CREATE VIEW dokumentLight AS SELECT sifDokument, sifVrDokument, sifVrednovanje, datumDokument, oznOsoba, imeDatoteke, opis FROM dokument;
CREATE VIEW dokumentLightZaVU AS SELECT sifDokument, sifVrDokument, sifVrednovanje, datumDokument, oznOsoba, imeDatoteke, opis FROM dokument;
CREATE VIEW _dokumentLight AS SELECT sifDokument, sifVrDokument, sifVrednovanje, datumDokument, oznOsoba, imeDatoteke, opis FROM dokument;
CREATE VIEW dokumentPromjenaStatusa AS SELECT * FROM _dokumentPromjenaStatusa;
CREATE VIEW praviloPromjenaStatusa AS SELECT * FROM _praviloPromjenaStatusa;
CREATE VIEW izvodjacStudProg AS SELECT * FROM _izvodjacStudProg;
CREATE VIEW izvodjacStudProgZaVU AS SELECT * FROM _izvodjacStudProg WHERE sifUstNositelj IN (SELECT orgJedKorisnika());
CREATE VIEW jezikStudProg AS SELECT * FROM _jezikStudProg;
CREATE VIEW jezikStudProgZaVU AS SELECT * FROM _jezikStudProg;
CREATE VIEW nastavnikPred AS SELECT * FROM _nastavnikPred;
CREATE VIEW nastavnikPredZaVU AS SELECT * FROM _nastavnikPred;
CREATE VIEW nastavnikStudProgPred AS SELECT * FROM _nastavnikStudProgPred;
CREATE VIEW nastavnikStudProgPredZaVU AS SELECT * FROM _nastavnikStudProgPred;
CREATE VIEW nastavnikUstAkGodCitiranost AS SELECT * FROM _nastavnikUstAkGodCitiranost;
CREATE VIEW nastavnikUstAkGodCitiranostZaVU AS SELECT * FROM _nastavnikUstAkGodCitiranost WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW nastavnikUstAkGod AS SELECT * FROM _nastavnikUstAkGod;
CREATE VIEW nastavnikUstAkGodZaVU AS SELECT * FROM _nastavnikUstAkGod WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW nastavnikUst AS SELECT * FROM _nastavnikUst;
CREATE VIEW nastavnikUstZaVU AS SELECT * FROM _nastavnikUst WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW vNastavnikUst AS SELECT * FROM _nastavnikUst;
CREATE VIEW vNastavnikUstZaVU AS SELECT * FROM _nastavnikUst WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW _vNastavnikUst AS SELECT * FROM _nastavnikUst;
CREATE VIEW nastavnikUstZaposlenje AS SELECT * FROM _nastavnikUstZaposlenje;
CREATE VIEW nastavnikUstZaposlenjeZaVU AS SELECT * FROM _nastavnikUstZaposlenje WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW nazStudProg AS SELECT * FROM _nazStudProg;
CREATE VIEW nazStudProgZaVU AS SELECT * FROM _nazStudProg;
CREATE VIEW nositeljStudProg AS SELECT * FROM _nositeljStudProg;
CREATE VIEW nositeljStudProgZaVU AS SELECT * FROM _nositeljStudProg WHERE sifUstNositelj IN (SELECT orgJedKorisnika());
CREATE VIEW optPred AS SELECT * FROM _optPred;
CREATE VIEW optPredZaVU AS SELECT * FROM _optPred;
CREATE VIEW orgJedIzvodiStudProg AS SELECT * FROM _orgJedIzvodiStudProg;
CREATE VIEW orgJedIzvodiStudProgZaVU AS SELECT * FROM _orgJedIzvodiStudProg WHERE sifUstIzvodjac IN (SELECT orgJedKorisnika());
CREATE VIEW poljeStudProg AS SELECT * FROM _poljeStudProg;
CREATE VIEW poljeStudProgZaVU AS SELECT * FROM _poljeStudProg;
CREATE VIEW predSkupIshodaUcenja AS SELECT * FROM _predSkupIshodaUcenja;
CREATE VIEW predSkupIshodaUcenjaZaVU AS SELECT * FROM _predSkupIshodaUcenja;
CREATE VIEW vpred AS SELECT * FROM pred;
CREATE VIEW vpredZaVU AS SELECT * FROM pred WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW _vPred AS SELECT * FROM pred;
CREATE VIEW studProgAkGodinaMobilnost AS SELECT * FROM _studProgAkGodinaMobilnost;
CREATE VIEW studProgAkGodinaMobilnostZaVU AS SELECT * FROM _studProgAkGodinaMobilnost;
CREATE VIEW studProgPovezanost AS SELECT * FROM _studProgPovezanost;
CREATE VIEW studProgPovezanostZaVU AS SELECT * FROM _studProgPovezanost;
CREATE VIEW studProgPredVrNast AS SELECT * FROM _studProgPredVrNast;
CREATE VIEW studProgPredVrNastZaVU AS SELECT * FROM _studProgPredVrNast;
CREATE VIEW studProg AS SELECT * FROM _studProg;
CREATE VIEW studProgZaVU AS SELECT * FROM _studProg;
CREATE VIEW vStudProg AS
    SELECT m.sifStudProg, m.sifVrStudProg, m.nacinIzvodjenja, m.sifStrucniNaziv, m.sifStrucniNazivBezStruke, m.sifTipStudProg, m.sifMjesto, m.ectsBod, m.trajanjeStudija, m.dvopredmetniStudij, m.onlineStudij, m.url, m.sifStudProgUpisnik, m.sifStudProgNISpVU, m.sifStudProgISVU, m.godinaOd, m.godinaDo, m.izvodiSe, m.prikazujeSeUPregledniku, m.moguSeUpisatiBrucosi, m.internaNapomena, n.nazStudProg, n.napomena
    FROM _studProg m JOIN _nazStudProg n ON n.sifStudProg = m.sifStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW vStudProgZaVU AS
    SELECT m.sifStudProg, m.sifVrStudProg, m.nacinIzvodjenja, m.sifStrucniNaziv, m.sifStrucniNazivBezStruke, m.sifTipStudProg, m.sifMjesto, m.ectsBod, m.trajanjeStudija, m.dvopredmetniStudij, m.onlineStudij, m.url, m.sifStudProgUpisnik, m.sifStudProgNISpVU, m.sifStudProgISVU, m.godinaOd, m.godinaDo, m.izvodiSe, m.prikazujeSeUPregledniku, m.moguSeUpisatiBrucosi, m.internaNapomena, n.nazStudProg, n.napomena
    FROM _studProg m JOIN _nazStudProg n ON n.sifStudProg = m.sifStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW _vStudProg AS
    SELECT m.sifStudProg, m.sifVrStudProg, m.nacinIzvodjenja, m.sifStrucniNaziv, m.sifStrucniNazivBezStruke, m.sifTipStudProg, m.sifMjesto, m.ectsBod, m.trajanjeStudija, m.dvopredmetniStudij, m.onlineStudij, m.url, m.sifStudProgUpisnik, m.sifStudProgNISpVU, m.sifStudProgISVU, m.godinaOd, m.godinaDo, m.izvodiSe, m.prikazujeSeUPregledniku, m.moguSeUpisatiBrucosi, m.internaNapomena, n.nazStudProg, n.napomena
    FROM _studProg m JOIN _nazStudProg n ON n.sifStudProg = m.sifStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW skupIshodaUcenja AS SELECT * FROM _skupIshodaUcenja;
CREATE VIEW skupIshodaUcenjaZaVU AS SELECT * FROM _skupIshodaUcenja WHERE sifOrgJed IN (SELECT orgJedKorisnika());
CREATE VIEW vDrzava AS
    SELECT m.oznDrzava, m.countryID, n.nazDrzava
    FROM drzava m JOIN nazDrzava n ON n.oznDrzava = m.oznDrzava AND n.oznJezik = getDefaultJezik();
CREATE VIEW vMjesto AS
    SELECT m.sifMjesto, m.oznDrzava, m.postOzn, m.jedIdNaselje, n.nazMjesto
    FROM mjesto m JOIN nazMjesto n ON n.sifMjesto = m.sifMjesto AND n.oznJezik = getDefaultJezik();
CREATE VIEW vOrgJed AS
    SELECT m.sifOrgJed, m.sifOrgJedUpisnik, m.matBrOrgJed, m.OIB, m.kratOrgJed, m.sifVrOrgJed, m.sifVrVU, m.sifNadOrgJed, m.sifGenOrgJed, m.sifMatOrgJed, m.eMailOrgJed, m.urlOrgJed, m.crosbiMB, m.crosbiUrlOrgJed, m.citatnaBazaURL, m.telOrgJed, m.sifMjesto, m.ulicaBr, m.orgJedAktivan, m.instGlobalID, n.nazOrgJed
    FROM orgJed m JOIN nazOrgJed n ON n.sifOrgJed = m.sifOrgJed AND n.oznJezik = getDefaultJezik();
CREATE VIEW uOrgJed AS SELECT * FROM orgJed;
CREATE VIEW osoba AS SELECT * FROM _osoba;
CREATE VIEW osobaZaVU AS SELECT * FROM _osoba WHERE oznOsoba IN (SELECT oznOsobaZaVU());
CREATE VIEW iOsobaZaVU AS SELECT * FROM _osoba WHERE oznOsoba IN (SELECT oznOsobaZaVU());
CREATE VIEW uOsobaZaVU AS SELECT * FROM _osoba WHERE oznOsoba IN (SELECT oznOsobaZaVU());
CREATE VIEW vPodrucje AS
    SELECT m.sifPodrucje, m.oznPodrucje, n.nazPodrucje
    FROM podrucje m JOIN nazPodrucje n ON n.sifPodrucje = m.sifPodrucje AND n.oznJezik = getDefaultJezik();
CREATE VIEW vPolje AS
    SELECT m.sifPolje, m.sifPodrucje, m.oznPolje, m.sifISCEDPolje, n.nazPolje
    FROM polje m JOIN nazPolje n ON n.sifPolje = m.sifPolje AND n.oznJezik = getDefaultJezik();
CREATE VIEW rtOsobaUst AS SELECT * FROM _rtOsobaUst;
CREATE VIEW vStrucniNazivBezStruke AS
    SELECT m.sifStrucniNazivBezStruke, n.nazStrucniNazivBezStruke
    FROM strucniNazivBezStruke m JOIN nazStrucniNazivBezStruke n ON n.sifStrucniNazivBezStruke = m.sifStrucniNazivBezStruke AND n.oznJezik = getDefaultJezik();
CREATE VIEW vStrucniNaziv AS
    SELECT m.sifStrucniNaziv, m.sifStrsprema, n.kratStrucniNaziv, n.nazStrucniNaziv
    FROM strucniNaziv m JOIN nazStrucniNaziv n ON n.sifStrucniNaziv = m.sifStrucniNaziv AND n.oznJezik = getDefaultJezik();
CREATE VIEW vTipStudProg AS
    SELECT m.sifTipStudProg, n.nazTipStudProg
    FROM tipStudProg m JOIN nazTipStudProg n ON n.sifTipStudProg = m.sifTipStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW vVrOrgJed AS
    SELECT m.sifVrOrgJed, m.oznVU, n.nazVrOrgJed
    FROM vrOrgJed m JOIN nazVrOrgJed n ON n.sifVrOrgJed = m.sifVrOrgJed AND n.oznJezik = getDefaultJezik();
CREATE VIEW vVrStudProg AS
    SELECT m.sifVrStudProg, m.sifRazinaHKO, n.nazVrStudProg
    FROM vrStudProg m JOIN nazVrStudProg n ON n.sifVrStudProg = m.sifVrStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW vVrstaVU AS
    SELECT m.sifVrVU, n.nazVrVU
    FROM vrstaVU m JOIN nazVrstaVU n ON n.sifVrVU = m.sifVrVU AND n.oznJezik = getDefaultJezik();
CREATE VIEW yDrzava AS
    SELECT m.oznDrzava, m.countryID, n.nazDrzava
    FROM drzava m LEFT JOIN nazDrzava n ON n.oznDrzava = m.oznDrzava AND n.oznJezik = getDefaultJezik();
CREATE VIEW yMjesto AS
    SELECT m.sifMjesto, m.oznDrzava, m.postOzn, m.jedIdNaselje, n.nazMjesto
    FROM mjesto m LEFT JOIN nazMjesto n ON n.sifMjesto = m.sifMjesto AND n.oznJezik = getDefaultJezik();
CREATE VIEW yOrgJed AS
    SELECT m.sifOrgJed, m.sifOrgJedUpisnik, m.matBrOrgJed, m.OIB, m.kratOrgJed, m.sifVrOrgJed, m.sifVrVU, m.sifNadOrgJed, m.sifGenOrgJed, m.sifMatOrgJed, m.eMailOrgJed, m.urlOrgJed, m.crosbiMB, m.crosbiUrlOrgJed, m.citatnaBazaURL, m.telOrgJed, m.sifMjesto, m.ulicaBr, m.orgJedAktivan, m.instGlobalID, n.nazOrgJed
    FROM orgJed m LEFT JOIN nazOrgJed n ON n.sifOrgJed = m.sifOrgJed AND n.oznJezik = getDefaultJezik();
CREATE VIEW yPodrucje AS
    SELECT m.sifPodrucje, m.oznPodrucje, n.nazPodrucje
    FROM podrucje m LEFT JOIN nazPodrucje n ON n.sifPodrucje = m.sifPodrucje AND n.oznJezik = getDefaultJezik();
CREATE VIEW yPolje AS
    SELECT m.sifPolje, m.sifPodrucje, m.oznPolje, m.sifISCEDPolje, n.nazPolje
    FROM polje m LEFT JOIN nazPolje n ON n.sifPolje = m.sifPolje AND n.oznJezik = getDefaultJezik();
CREATE VIEW yStrucniNaziv AS
    SELECT m.sifStrucniNaziv, m.sifStrsprema, n.kratStrucniNaziv, n.nazStrucniNaziv
    FROM strucniNaziv m LEFT JOIN nazStrucniNaziv n ON n.sifStrucniNaziv = m.sifStrucniNaziv AND n.oznJezik = getDefaultJezik();
CREATE VIEW yStrucniNazivBezStruke AS
    SELECT m.sifStrucniNazivBezStruke, n.nazStrucniNazivBezStruke
    FROM strucniNazivBezStruke m LEFT JOIN nazStrucniNazivBezStruke n ON n.sifStrucniNazivBezStruke = m.sifStrucniNazivBezStruke AND n.oznJezik = getDefaultJezik();
CREATE VIEW yStudProgZaVU AS
    SELECT m.sifStudProg, m.sifVrStudProg, m.nacinIzvodjenja, m.sifStrucniNaziv, m.sifStrucniNazivBezStruke, m.sifTipStudProg, m.sifMjesto, m.ectsBod, m.trajanjeStudija, m.dvopredmetniStudij, m.onlineStudij, m.url, m.sifStudProgUpisnik, m.sifStudProgNISpVU, m.sifStudProgISVU, m.godinaOd, m.godinaDo, m.izvodiSe, m.prikazujeSeUPregledniku, m.moguSeUpisatiBrucosi, m.internaNapomena, n.nazStudProg, n.napomena
    FROM _studProg m LEFT JOIN _nazStudProg n ON n.sifStudProg = m.sifStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW yTipStudProg AS
    SELECT m.sifTipStudProg, n.nazTipStudProg
    FROM tipStudProg m LEFT JOIN nazTipStudProg n ON n.sifTipStudProg = m.sifTipStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW yVrFinancijskaEvaluacija AS
    SELECT m.sifVrFinEvaluacija, m.oznKategorija, m.rbrKategorija, m.sifNadVrFinEvaluacija, n.nazVrFinEvaluacija
    FROM vrFinancijskaEvaluacija m LEFT JOIN nazVrFinEvaluacija n ON n.sifVrFinEvaluacija = m.sifVrFinEvaluacija AND n.oznJezik = getDefaultJezik();
CREATE VIEW yVrOrgJed AS
    SELECT m.sifVrOrgJed, m.oznVU, n.nazVrOrgJed
    FROM vrOrgJed m LEFT JOIN nazVrOrgJed n ON n.sifVrOrgJed = m.sifVrOrgJed AND n.oznJezik = getDefaultJezik();
CREATE VIEW yVrStudProg AS
    SELECT m.sifVrStudProg, m.sifRazinaHKO, n.nazVrStudProg
    FROM vrStudProg m LEFT JOIN nazVrStudProg n ON n.sifVrStudProg = m.sifVrStudProg AND n.oznJezik = getDefaultJezik();
CREATE VIEW yVrstaVU AS
    SELECT m.sifVrVU, n.nazVrVU
    FROM vrstaVU m LEFT JOIN nazVrstaVU n ON n.sifVrVU = m.sifVrVU AND n.oznJezik = getDefaultJezik();
CREATE VIEW _yStudProg AS
    SELECT m.sifStudProg, m.sifVrStudProg, m.nacinIzvodjenja, m.sifStrucniNaziv, m.sifStrucniNazivBezStruke, m.sifTipStudProg, m.sifMjesto, m.ectsBod, m.trajanjeStudija, m.dvopredmetniStudij, m.onlineStudij, m.url, m.sifStudProgUpisnik, m.sifStudProgNISpVU, m.sifStudProgISVU, m.godinaOd, m.godinaDo, m.izvodiSe, m.prikazujeSeUPregledniku, m.moguSeUpisatiBrucosi, m.internaNapomena, n.nazStudProg, n.napomena
    FROM _studProg m LEFT JOIN _nazStudProg n ON n.sifStudProg = m.sifStudProg AND n.oznJezik = getDefaultJezik();
