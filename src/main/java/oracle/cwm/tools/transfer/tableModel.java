/*
 * Swing table model over a row-major Object array, with the column count stored separately from
 * the column names. Data comes from a constructor or from setTableData; the default constructor
 * leaves the array null, so setTableData must run before the table queries rows. getColumnClass
 * infers each column's type from row 0. translateField converts raw string fields into display
 * values: JLabels whose text carries a "text#icon" suffix, Booleans, and normalised access
 * strings.
 */
package oracle.cwm.tools.transfer;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

/** The extension to the AbstractTableModel which holds the column names
 * and provides loading of the table data
 *
 */
public class tableModel extends AbstractTableModel 
{

	Vector m_objects = new Vector(); // the vector to hold data about the objects to be displayed
	
    String[] m_columnNames; // the names of the columns in the table
    /**
     * Indexed [row][column].
     */
    Object [][] m_tableData; // the data to put into the table
    
    /**
     * Taken from the length of the first row, or from the number of column names in the Vector
     * constructor.
     */
    int m_columnCount; // the amount of columns

    /**
     * Default constructor
     */
    public tableModel() {
            super();
    }

    /**
     * Construcor takes the array of strings , representing the headers
     * and an array of arrays of strings, representing the data
     * @param columnNames
     * @param tableData
     */
    public tableModel(Object[] columnNames,Object[][] tableData) 
    {
    	// The clone copies only the outer array, and the cast needs the runtime array type to be
    	// String[], otherwise a ClassCastException is thrown.
    	if (columnNames != null)
    		m_columnNames = (String[]) columnNames.clone();
    	
    	if (tableData != null)
    	{
    		m_tableData = tableData.clone();
            // The column count is read from row 0; empty data has no columns.
            m_columnCount = (tableData.length > 0) ? tableData[0].length : 0;
    	}
    }

    /**
     * Constructor.
     * Takes column names as strings and a vector of strings for the value
     * @param columnNames - Names of columns
     * @param tableData - Vector of the items in the column
     */
    public tableModel(Object[] columnNames,Vector tableData)
    {
    	if (columnNames != null)
    		m_columnNames = (String[]) columnNames.clone();
    	
    	if (tableData != null)
    	{
    		// Each Vector element fills column 0 of its own row and the other cells stay null; 3
    		// items with 2 column names give a 3x2 array whose column 1 is all null.
    		m_tableData = new Object[tableData.size()][columnNames.length];
            m_columnCount = columnNames.length;
    	}
    	
    	// tableData must be non-null, since this loop reads its size regardless of the check
    	// above.
    	for (int i=0; i < tableData.size(); i++)
    		m_tableData[i][0] = (tableData.elementAt(i));
    }        

    /**
     * Sets up the table date
     * 
     * @param columnNames
     * @param tableData
     */
    public void setTableData(Object[] columnNames,Object[][] tableData) {
        m_columnNames = (String[]) columnNames.clone();
        m_tableData = tableData.clone();
        m_columnCount = (tableData.length > 0) ? tableData[0].length : 0;
    }
    
    public int getColumnCount() {
    	return m_columnCount;
    }
   
    public int getRowCount() {
        // Throws if no data was ever set, as after the default constructor.
        return m_tableData.length;
    }
    
    public Object getValueAt(int row, int col) 
    {
    	return m_tableData[row][col];
    }
 
    public String getColumnName(int column) {
		if (m_columnNames != null)
			return m_columnNames[column];
		else
			return null;
    }
    
    public Class getColumnClass(int col) {
    	// A null cell in row 0, such as those left by the Vector constructor, gives Object.
    	Object value = getValueAt(0, col);
    	return (value != null) ? value.getClass() : Object.class;
    }
    
    public boolean isCellEditable(int row, int col) {
    	// Columns 0 to 2 are read-only; from index 3 on the cells report as editable.
    	if (col > 2)
    		return true;
    	else return false;
    }
 
    public void setValueAt(Object aValue, int row, int column) {} 
    

    /**
     * Each fieldName matches at most one block below, and a null name or value returns null before
     * any check.
     */
    Object translateField(String fieldName, String fieldValue, String objType, String subType)
    {
    	if ((fieldValue == null) || (fieldName == null))
    		return null;
    	
	  	Object result = fieldValue;
	  	
	  	// version have to be relocated
	  	if (fieldName.equals("version"))
	  		result = "       " + fieldValue + " ";
	  	
	  	if (fieldName.equals("objectType"))
	  	{
	  		// Drops the first three characters, so "MDSUser" becomes "User"; a value of three or
	  		// fewer characters is kept whole.
	  		if (fieldValue.length() > 3)
	  			result = fieldValue.substring(3, fieldValue.length());
	  		else
	  			result = fieldValue;
	  	}
	  	
	  	// ref to the source login
	  	if (fieldName.equals("DBLoginId"))
	  	{
	  		// The label text packs the value and an icon file name, separated by '#'.
	  		result = new JLabel(fieldValue + "#user_16.gif");
	  	}

		// name
		if (fieldName.equals("name"))
		{
			String tmp = null;
			if (objType == null) // if not specified then it is a folder
				tmp = "folder0.gif";
			else
			{	
				if (objType.equals("MDSCheckSet"))
				{
					tmp = "checkset_16.gif";
					// subType must be non-null for MDSCheckSet, otherwise equals throws.
					if (subType.equals("active"))
						tmp = "checksetactive_16.gif";
					if (subType.equals("closed"))
						tmp = "checksetclosed_16.gif";
				}
				
				if (objType.equals("MDSUserGroup"))
					tmp = "group_16.gif";
				
				if (objType.equals("MDSUser"))
					tmp = "user_16.gif";
		
				if (objType.equals("MLWPlan"))
					tmp = "plan_16.gif";

				if (objType.equals("MLWModel"))
					tmp = "model_16.gif";
				
				if (objType.equals("MLWSpecification"))
					tmp = "spec_16.gif";

				// For these container types the icon follows subType, and a null subType means a
				// folder.
				if (objType.equals("MDSCheckItem") || objType.equals("MDSContextSet") || objType.equals("MDSContextSetAccess"))
				{ // set the image for the folder or item taking into account the subselest
					if (subType == null)
						tmp = "folder0.gif";
					else
					{
						if (subType.equals("MLWPlan"))
							tmp = "plan_16.gif";
		
						if (subType.equals("MLWModel"))
							tmp = "model_16.gif";
						
						if (subType.equals("MLWSpecification"))
							tmp = "spec_16.gif";
					}
				}
			}
			
			// An objType matching none of the cases leaves tmp null, giving text such as
			// "name#null".
			result = new JLabel(fieldValue + "#" + tmp);
		}

		// the active flag becomes a Boolean
		if (fieldName.equals("isActive"))
		{
			// Only the exact string "true" yields TRUE; "TRUE" or "yes" yield FALSE.
			if (fieldValue.equals("true"))
				result = new Boolean(true);
			else
				result = new Boolean(false);
		}
			
		// access mode is translated from commit -> write, full->write
		if (fieldName.equals("accessMode"))
			if (fieldValue.equals("commit") || fieldValue.equals("full"))
				result = "write";

		if (fieldName.equals("groupAccess"))
			if (fieldValue.equals("commit") || fieldValue.equals("full"))
				result = "write";
			
		return result;
    }
}
