/*
 * Holds session-wide flags and the current user's organisational unit, filled once by the static
 * initializer when the class is first used. Two stored procedures report whether the database user
 * is an administrator, and the first result is mirrored into DbTable.isAdmin. The unit is then
 * looked up by login. When a lookup fails, the defaults remain: the flags stay false and the unit
 * fields stay null.
 */
package bridelix.app.standalone.gui.util;

import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.katalog.RtOsobaUstWrapper;

public class Globals {

	public static boolean isAdmin;
	public static boolean isAdminAZVO;
	public static Integer sifOrgJed;
	public static String nazOrgJed;	
	
	static {
	    isAdmin = isOsobaAdmin();
	    
	    isAdminAZVO = isOsobaAdminAzvo();
	    
	    if(isAdmin) 
	    	DbTable.isAdmin = true;
	    
	    // Must run after the admin flags are set, because the fallback for a user with no unit row
	    // depends on them.
	    getSifOrgJed();
	}
	
	private static void getSifOrgJed(){
		RtOsobaUstWrapper row = new RtOsobaUstWrapper();
		OsobaWrapper ow = new OsobaWrapper();
		OrgJedWrapper orgw = new OrgJedWrapper();
		IntegerField sifOrgJedField = new IntegerField();
		CharField nazOrgjedField = new CharField();
		try{
			// Joins the unit-assignment, person and unit tables on the person code and the unit
			// key, and keeps rows whose login_name equals the database USER. FIRST 1 with ORDER BY
			// 1 then picks the lowest unit key.
			DbStatement.executeSelectIntoAndRelease(
					"SELECT FIRST 1 " + row.getTableSelectName() 
	    		    		+ ".sifOrgJed, "
	    		    		+ orgw.getTableSelectName()
	    		    		+ ".nazOrgjed"
					+ " FROM "
						+ row.getTableSelectName()
						+ ", " + ow.getTableSelectName()
						+ ", " + orgw.getTableSelectName()
					+ " WHERE " + row.getTableSelectName()+".oznOsoba = "
						+ ow.getTableSelectName()+".oznOsoba "
					+ " AND " + row.getTableSelectName()+".sifOrgJed = "
						+ orgw.getTableSelectName()+".sifOrgJed "
			    		+ " AND " + ow.getTableSelectName() + ".login_name = USER"					
			    		+ " ORDER BY 1",
			    		new WrapperField[] {
			    			sifOrgJedField,
			    			nazOrgjedField
		    		});			
			// When no row matches, the key field stays null. Either kind of admin then gets unit
			// 100 with no name; other users keep null.
			if(!sifOrgJedField.isNull()){
				sifOrgJed = sifOrgJedField.getInteger();
				nazOrgJed = nazOrgjedField.getString();
			}else if(isAdmin || isAdminAZVO){
				sifOrgJed = 100;
			}
				
		}catch(SQLException ex1){
			ex1.printStackTrace();
		}
	}
	
	private static boolean isOsobaAdmin(){
		boolean retValue = false;	
		try{    		    	
	    	SmallintField broj = new SmallintField();
	    	DbStatement.executeSelectIntoAndRelease(
	    			"EXECUTE PROCEDURE isOsobaAdministratorSustava()",
	    			new WrapperField[] {broj}
	    		);
	    	// Any result other than 1, and any SQLException, gives false.
	    	if(broj.getIntValue() == 1){
	    		retValue = true;	    		
	    	}else{
	    		retValue = false;
	    	}    	
    	}catch (SQLException e){    		
    	}
		return retValue;
	}
	
	private static boolean isOsobaAdminAzvo(){
		boolean retValue = false;	
		try{    		    	
	    	SmallintField broj = new SmallintField();
	    	DbStatement.executeSelectIntoAndRelease(
	    			"EXECUTE PROCEDURE isOsobaAdminstratorAZVO()",
	    			new WrapperField[] {broj}
	    		);
	    	if(broj.getIntValue() == 1){
	    		retValue = true;	    		
	    	}else{
	    		retValue = false;
	    	}    	
    	}catch (SQLException e){    		
    	}
		return retValue;
	}
}
