/*
 * Checks tableModel when it is built from a row array or from a Vector. Also checks how
 * translateField turns a field name and value, with an optional object type and state, into a cell
 * value: a padded string, a Boolean, a mapped word or a JLabel.
 */
package oracle.cwm.tools.transfer;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.swing.JLabel;

import org.junit.Test;

public class TableModelTest 
{
	static final String[] NAMES = { "name", "active", "mode", "note" };

	@Test
	public void arrayModelServesRowsColumnsAndTypes()
	{
		tableModel model = new tableModel(NAMES, new Object[][] {
				{ "a", Boolean.TRUE, "read", "x" },
				{ "b", Boolean.FALSE, "write", "y" } });
		assertEquals(2, model.getRowCount());
		assertEquals(4, model.getColumnCount());
		assertEquals("mode", model.getColumnName(2));
		assertEquals("write", model.getValueAt(1, 2));
		// With TRUE in column 1 of the first row, the column's class is expected to be Boolean.
		assertEquals(Boolean.class, model.getColumnClass(1));
		assertFalse(model.isCellEditable(0, 2));
		assertTrue(model.isCellEditable(0, 3));
	}

	@Test
	public void vectorModelFillsColumnZero()
	{
		Vector items = new Vector();
		items.add("a");
		items.add("b");
		items.add("c");
		// Each Vector item becomes one row, with only column 0 filled in.
		tableModel model = new tableModel(new String[] { "name", "note" }, items);
		assertEquals(3, model.getRowCount());
		assertEquals(2, model.getColumnCount());
		assertEquals("c", model.getValueAt(2, 0));
		assertNull(model.getValueAt(2, 1));
		// Column 1 holds only null here, and its expected class falls back to Object.
		assertEquals(Object.class, model.getColumnClass(1));
	}

	/**
	 * Name and login fields come back as JLabel, and the expected text joins the value and an icon
	 * file with '#'.
	 */
	static String label(Object field) {
		return ((JLabel) field).getText();
	}

	@Test
	public void translateFieldFormatsValues()
	{
		tableModel model = new tableModel();
		assertEquals("       1.0 ", model.translateField("version", "1.0", null, null));
		// "MDSUser" loses its "MDS" prefix, while "MDS" by itself is expected back unchanged.
		assertEquals("User", model.translateField("objectType", "MDSUser", null, null));
		assertEquals("MDS", model.translateField("objectType", "MDS", null, null));
		assertEquals("scott#user_16.gif", label(model.translateField("DBLoginId", "scott", null, null)));
		assertEquals(Boolean.TRUE, model.translateField("isActive", "true", null, null));
		// Only the lower-case "true" is expected to give TRUE, so "TRUE" gives FALSE.
		assertEquals(Boolean.FALSE, model.translateField("isActive", "TRUE", null, null));
		assertEquals("write", model.translateField("accessMode", "commit", null, null));
		// Both "commit" and "full" are expected to map to "write".
		assertEquals("write", model.translateField("groupAccess", "full", null, null));
		assertEquals("read", model.translateField("groupAccess", "read", null, null));
		assertEquals("other", model.translateField("comment", "other", null, null));
		// A null field name or a null value is expected to give null.
		assertNull(model.translateField(null, "x", null, null));
		assertNull(model.translateField("name", null, null, null));
	}

	@Test
	public void translateFieldChoosesTheNameIcon()
	{
		tableModel model = new tableModel();
		assertEquals("n#folder0.gif", label(model.translateField("name", "n", null, null)));
		assertEquals("n#checkset_16.gif", label(model.translateField("name", "n", "MDSCheckSet", "open")));
		assertEquals("n#checksetactive_16.gif", label(model.translateField("name", "n", "MDSCheckSet", "active")));
		assertEquals("n#checksetclosed_16.gif", label(model.translateField("name", "n", "MDSCheckSet", "closed")));
		assertEquals("n#group_16.gif", label(model.translateField("name", "n", "MDSUserGroup", null)));
		assertEquals("n#folder0.gif", label(model.translateField("name", "n", "MDSContextSet", null)));
		assertEquals("n#model_16.gif", label(model.translateField("name", "n", "MDSCheckItem", "MLWModel")));
		// For a type the model does not know, the icon part of the expected text is "null".
		assertEquals("n#null", label(model.translateField("name", "n", "Unknown", null)));
	}
}
