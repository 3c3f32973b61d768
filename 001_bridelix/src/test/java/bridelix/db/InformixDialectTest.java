/*
 * Each test passes an Informix statement through t, which runs InformixDialect.translate and then
 * evens out white space, and compares the result with the expected PostgreSQL text. The cases grow
 * from single-keyword rewrites (procedure calls, semicolons, temp tables, FIRST, quoting, renamed
 * functions, MATCHES) to OUTER joins, where conditions move from WHERE into the ON clauses of LEFT
 * JOINs.
 */
package bridelix.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import hr.fer.zpm.db.provider.informix.standalone.InformixDialect;

import org.junit.jupiter.api.Test;

/** The Informix forms the program's SQL uses, as the dialect translator turns them into PostgreSQL. */
class InformixDialectTest {

    /**
     * Every run of white space becomes one space and the ends are trimmed. Expected strings
     * therefore ignore the translator's line breaks and indentation, but any other difference
     * still fails.
     */
    private static String t(String sql) {
        return InformixDialect.translate(sql).replaceAll("\\s+", " ").trim();
    }

    @Test
    void procedureCallBecomesSelectFromFunction() {
        // The procedure's argument list is kept as it is and becomes the argument list of a
        // function in a FROM clause.
        assertEquals("SELECT * FROM setDefaultJezik('en')", t("EXECUTE PROCEDURE setDefaultJezik('en')"));
    }

    @Test
    void trailingSemicolonIsDropped() {
        // trim removes only white space, so the expected text shows that translate itself drops
        // the ';'.
        assertEquals("DELETE FROM orgJedGodFinancijskaEvaluacijaTemp", t("DELETE FROM orgJedGodFinancijskaEvaluacijaTemp ; "));
    }

    @Test
    void tempTableLosesWithNoLog() {
        // Only the trailing WITH NO LOG goes. The column list, including DEFAULT and NOT NULL,
        // passes through unchanged.
        assertEquals("CREATE TEMP TABLE tmpOsoba (oznOsoba CHAR(10), iznos DECIMAL(12,2) DEFAULT 'N' NOT NULL)",
                t("CREATE TEMP TABLE tmpOsoba (oznOsoba CHAR(10), iznos DECIMAL(12,2) DEFAULT 'N' NOT NULL) WITH NO LOG"));
    }

    @Test
    void selectIntoTempBecomesCreateTableAs() {
        // The INTO TEMP clause is removed from the query, and its table name becomes the target of
        // CREATE TEMP TABLE ... AS placed in front.
        assertEquals("CREATE TEMP TABLE t1 AS SELECT sifOrgJed FROM orgJed",
                t("SELECT sifOrgJed FROM orgJed INTO TEMP t1 WITH NO LOG"));
    }

    @Test
    void dropTableOnlyDropsAnExistingTempTable() {
        // The table is looked up in the pg_temp schema, and IF EXISTS means a missing temp table
        // raises no error.
        assertEquals("DROP TABLE IF EXISTS pg_temp.tmpOsoba", t("DROP TABLE tmpOsoba"));
    }

    @Test
    void firstBecomesLimit() {
        // In "FIRST 1 1" the first 1 is the row count, moved to LIMIT 1 at the end; the second 1
        // is the selected constant.
        assertEquals("SELECT 1 FROM systables WHERE tabid = 1 LIMIT 1", t("SELECT FIRST 1 1 FROM systables WHERE tabid = 1"));
    }

    @Test
    void doubleQuotedStringsBecomeLiterals() {
        // Double quotes become single quotes. A single quote inside is doubled (it's becomes
        // 'it''s'), and "" becomes the empty literal ''.
        assertEquals("SELECT osoba.*, 0 AS sifDozvola, '' AS dozvola FROM osoba WHERE x = 'P' AND y = 'it''s'",
                t("SELECT osoba.*, 0 AS sifDozvola, \"\" AS dozvola FROM osoba WHERE x = \"P\" AND y = \"it's\""));
    }

    @Test
    void functionsAndTodayAreRenamedOutsideLiterals() {
        // NVL, LEN and TODAY are renamed, while RTRIM and YEAR are kept. The same words inside the
        // literal 'NVL(TODAY)' stay untouched.
        assertEquals("SELECT COALESCE(SUM(iznos), 0), LENGTH(RTRIM(naz, '. ')), 'NVL(TODAY)' FROM t"
                        + " WHERE YEAR(CURRENT_DATE + 92) = godina",
                t("SELECT NVL(SUM(iznos), 0), LEN(RTRIM(naz, '. ')), 'NVL(TODAY)' FROM t WHERE YEAR(TODAY + 92) = godina"));
    }

    @Test
    void matchesBecomesLike() {
        // In the pattern, * becomes %, ? becomes _, and a literal _ is escaped as \_ (written
        // "\\_" in Java) so that LIKE does not read it as a wildcard.
        assertEquals("SELECT 1 FROM osoba WHERE osoba.prezOsoba LIKE 'AB%' AND imeOsoba LIKE 'J_n\\_%'",
                t("SELECT 1 FROM osoba WHERE osoba.prezOsoba MATCHES 'AB*' AND imeOsoba MATCHES 'J?n_*'"));
    }

    @Test
    void nestedOuterJoinsBecomeLeftJoins() {
        // The condition tables are written vpolje2 in lower case while the alias is vPolje2. The
        // expected output still puts those conditions with that alias's group, so the translator
        // must match aliases without regard to case.
        String informix = "SELECT imeOsoba, vPolje2.nazPolje, genOrgJed.nazOrgJed "
                + "FROM osoba, OUTER (vOrgJed, OUTER vOrgJed genOrgJed), OUTER akStup, OUTER (vPolje AS vPolje2, OUTER vPodrucje AS vPodrucje2) "
                + "WHERE osoba.sifMatUstanova = vOrgJed.sifOrgJed "
                + "  AND vOrgJed.sifGenOrgJed = genOrgJed.sifOrgJed "
                + "  AND osoba.sifAkStup = akStup.sifAkStup "
                + "  AND osoba.sifPolje2 = vpolje2.sifPolje "
                + "  AND vpolje2.sifPodrucje = vPodrucje2.sifPodrucje "
                + "  AND osoba.oznOsoba = 'X1'";
        // Each OUTER group becomes a parenthesised LEFT JOIN. Its inner OUTER table is joined ON
        // the condition between the group's own tables, and the group is joined to osoba ON the
        // condition linking it. Only the condition that involves no outer table stays in WHERE.
        assertEquals("SELECT imeOsoba, vPolje2.nazPolje, genOrgJed.nazOrgJed FROM osoba"
                + " LEFT JOIN (vOrgJed LEFT JOIN vOrgJed genOrgJed ON vOrgJed.sifGenOrgJed = genOrgJed.sifOrgJed)"
                + " ON osoba.sifMatUstanova = vOrgJed.sifOrgJed"
                + " LEFT JOIN akStup ON osoba.sifAkStup = akStup.sifAkStup"
                + " LEFT JOIN (vPolje AS vPolje2 LEFT JOIN vPodrucje AS vPodrucje2 ON vpolje2.sifPodrucje = vPodrucje2.sifPodrucje)"
                + " ON osoba.sifPolje2 = vpolje2.sifPolje"
                + " WHERE osoba.oznOsoba = 'X1'", t(informix));
    }

    @Test
    void outerJoinInCorrelatedSubqueryKeepsOuterReferencesInOn() {
        // The conditions on _v refer to sp from the enclosing query and to _o, and they move into
        // ON. The comma between the two non-outer tables becomes CROSS JOIN, and conditions
        // without _v stay in the subquery's WHERE.
        String informix = "SELECT sp.sifPred, (SELECT COUNT(_o.oznVrNast) FROM pred _pred, optPred _o, outer spVrNast _v "
                + "WHERE sp.sifPred = _o.sifPred AND _pred.sifPred = _o.sifPred AND _v.sifPred = sp.sifPred "
                + "AND _v.oznVrNast = _o.oznVrNast) FROM studProgPred sp ORDER BY 1";
        assertEquals("SELECT sp.sifPred, (SELECT COUNT(_o.oznVrNast) FROM pred _pred CROSS JOIN optPred _o"
                + " LEFT JOIN spVrNast _v ON _v.sifPred = sp.sifPred AND _v.oznVrNast = _o.oznVrNast"
                + " WHERE sp.sifPred = _o.sifPred AND _pred.sifPred = _o.sifPred ) FROM studProgPred sp ORDER BY 1",
                t(informix));
    }
}
