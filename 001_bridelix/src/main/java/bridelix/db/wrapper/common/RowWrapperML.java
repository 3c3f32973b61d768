package bridelix.db.wrapper.common;

import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.lang.reflect.Array;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class RowWrapperML extends RowWrapper {

        protected boolean mlFieldsAreSet = false;

        protected WrapperField[] defaultLanguageFields = null;

        protected RowWrapper languageWrapper = null;

        protected List prefixList = new ArrayList(2); //za multi joinove

        protected List wfieldsML = new ArrayList(10);

        protected List keysML = new ArrayList(5);
        /**
         * broj jezika u kojima su zabiljezeni podaci
         */
        protected int numberOfLanguages = 0;

        /**
         * broj kolona u prefixList, tj. broj aliasa za alternativne joinove
         * koji se koriste u ovom wrapperu
         */
        protected int numberOfColumns = 0;

        private boolean isPadez = false;

        /**
         * Sorted by defJezik first and then by rbr within each defJezik value.
         */
        protected final String selectLanguageString=
                        "SELECT oznJezik, nazJezik, rbr, defJezik " +
                        " FROM jezik " +
                        " ORDER BY defJezik, rbr";

        /**
         * Returns only the languages flagged defJezik = 'D'.
         */
        protected final String selectOnlyDefaultLanguageString=
                        "SELECT oznJezik, nazJezik " +
                        " FROM jezik " +
                        " WHERE defJezik = 'D'";

        /**
         * Subclass hook; by default it returns false.
         */
        protected boolean isOnlyDefaultLanguageFields() {
            return false;
        }

        /**
         * Subclass hook; by default no constraint is supplied.
         */
        protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
            return null;
        }

        public abstract void useOuterLangJoin();

        public abstract void useNaturalLangJoin();
        /**
         * ova metoda propagira outer language joine cijeljim grafom koji ima rootWrapper, filtrirajocu samo wrappere koji
         * su RowWrapperML grade. Na ovaj nacin ureduju se, za outer push down, samo potrebni joinovi, a ne i join kojim se dobiva
         * odnosni jezik.
         * @param rowWrapper rootWrapper grafa koji se uredjuje
         */
        public static void propagateOuterLangJoin(RowWrapper rowWrapper) {

            propagateLangJoin(rowWrapper, false);
        }

         /**
         * ova metoda propagira natural language joine cijeljim grafom koji ima rootWrapper, filtrirajocu samo wrappere koji
         * su RowWrapperML grade. Na ovaj nacin ureduju se, za natural push down, samo potrebni joinovi, a ne i join kojim se dobiva
         * odnosni jezik.
         * @param rowWrapper rootWrapper grafa koji se uredjuje
         */
        public static void propagateNaturalLangJoin(RowWrapper rowWrapper) {
            propagateLangJoin(rowWrapper, true);
        }

        /**
         * Walks the parent wrappers depth-first. Wrappers that are not RowWrapperML are not
         * switched but are still traversed. There is no visited set, so a wrapper reached by two
         * paths is switched twice, and the graph must not contain a cycle.
         */
        protected static void propagateLangJoin(RowWrapper rowWrapper, boolean natural) {
            if (rowWrapper instanceof RowWrapperML) {
                if (natural) ((RowWrapperML)rowWrapper).useNaturalLangJoin();
                else ((RowWrapperML) rowWrapper).useOuterLangJoin();
            }
            List pwrappers = rowWrapper.getParentWrappers();
            for (int i = 0; i < pwrappers.size(); i++) {
                RowWrapper rw = (RowWrapper) (pwrappers.get(i));
                propagateLangJoin(rw, natural);
            }
        }

       public boolean isPadez() {
            return isPadez;
        }

        protected void setPadez(boolean isPadez) {
            this.isPadez = isPadez;
        }



        private ArrayList saveDbFieldNames = new ArrayList(3);


		public RowWrapperML(String shortcutName) {
			super(shortcutName);
			this.setDatabaseToolkitAndConnection(toolkit, connection);
		}

        public void setReferences() {
            // Snapshot of the prefixList size, taken before super.setReferences runs. Entries
            // added later are not counted until setReferences is called again.
            numberOfColumns = prefixList.size();
            super.setReferences();
        }

        public void insert() throws SQLException {

            if (defaultLanguageFields == null) {
                System.out.println("*******************");
                System.out.println("************** ERROR - nisu postavljeni defaultLanguageFields u ML WRAPPERU *****");
                System.out.println("*******************");
            }

            // polja defaultnog jezika odvezuju se od baze za vrijeme inserta, a nakon njega se ponovno vezu
            for (int i = 0 ; i< Array.getLength(defaultLanguageFields); ++i)  {
                WrapperField wf = defaultLanguageFields[i];
                // Names are captured only while the list is shorter than the array, which in
                // practice means the first insert. Later inserts reuse them, so the
                // default-language fields must not be replaced with differently named ones between
                // inserts.
                if (saveDbFieldNames.size()< Array.getLength(defaultLanguageFields)) saveDbFieldNames.add(wf.getDbField().getName());
                wf.setDbField(null, null);
            }

            try {
                // Runs with the default-language fields unbound, so their columns are not written.
                super.insert();
            } catch (SQLException e) {
                throw e;
            } finally
            {
                // Because this is in finally, the fields are rebound even when the insert throws.
                // They are rebound under this table's manager name.
                for(int i = 0 ; i< Array.getLength(defaultLanguageFields); ++i)  {
                    WrapperField wf = defaultLanguageFields[i];
                    String dbFieldName = (String) saveDbFieldNames.get(i);
                    wf.setDbField(getTable().getDbManagerName(), dbFieldName);
                }
            }

        }

        protected void setDefaultLanguageFields(WrapperField[] defaultLanguageFields) {
            this.defaultLanguageFields = defaultLanguageFields;
        }

        protected void setLanguageWrapper(RowWrapper languageWrapper) {
            this.languageWrapper = languageWrapper;
        }

        public int getNumberOfLanguages() {
            return numberOfLanguages;
        }

        public int getNumberOfColumns() { return numberOfColumns; }

        /**
         * Returns the live list, not a copy, so a caller's changes affect this wrapper.
         */
        public List getWfieldsML() {
            return wfieldsML;
        }

        public RowWrapper getLanguageWrapper() {
            return languageWrapper;
        }

        /**
         * Returns the live list, not a copy, so a caller's changes affect this wrapper.
         */
        public List getKeysML() {
            return keysML;
        }
}
