/*
 * Exercises the calculator window end to end: each check sets MW's private type box, input area
 * and length field through reflection, clicks a button found by its label, and parses the weight
 * field. All tests share the single window returned by MW.getMW(), so clear() runs before each one
 * to press Clear and reset the unit box to its first entry, which keeps values from one test out
 * of the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the shared calculator window as a user does: kind, input, unit, Calculate.
 */
public class MWTest
{
	private MW mw = MW.getMW();

	/**
	 * Reads a private field of the shared window by name, so renaming a field in MW makes this
	 * throw NoSuchFieldException.
	 */
	private Object field(String name) throws Exception
	{
		Field f = MW.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(mw);
	}

	private String text(String name) throws Exception
	{
		return ((JTextComponent) field(name)).getText().trim();
	}

	private void press(String label)
	{
		// The buttons stand in the last of the five rows.
		Component[] row = ((JPanel) mw.getContentPane().getComponent(4)).getComponents();
		// Clicks every button whose label matches; a label with no match does nothing rather than
		// failing.
		for (int i = 0; i < row.length; i++)
			if (row[i] instanceof JButton && ((JButton) row[i]).getText().equals(label))
				((JButton) row[i]).doClick();
	}

	/**
	 * An empty length lets the sequence decide the weight, and an empty sequence uses the length
	 * alone. The parse throws if the weight field is left empty.
	 */
	private double weight(int kind, String sequence, String length) throws Exception
	{
		((JComboBox) field("typeBox")).setSelectedIndex(kind);
		((JTextComponent) field("inputArea")).setText(sequence);
		((JTextComponent) field("lengthField")).setText(length);
		press("Calculate");
		return Double.parseDouble(text("weightField"));
	}

	@Before
	public void clear() throws Exception
	{
		press("Clear");
		((JComboBox) field("unitBox")).setSelectedIndex(0);
	}

	@Test
	public void chemicalComposition() throws Exception
	{
		assertEquals(18.015, weight(0, "H2O", ""), 1e-5);
		assertEquals(132.134, weight(0, "(NH4)2SO4", ""), 1e-3);
		assertEquals(0.0, weight(0, "Xx", ""), 0);
	}

	@Test
	public void protein() throws Exception
	{
		assertEquals(146.1457, weight(1, "GA", ""), 1e-6);
		assertEquals("2", text("lengthField"));
		// With length 10 and no sequence, the protein weight is 10 × 110 = 1100.
		assertEquals(1100.0, weight(1, "", "10"), 1e-6);
		// Clearing is needed because the previous call left "10" in the length field.
		clear();
		((JTextComponent) field("inputArea")).setText("GAX");
		press("Calculate");
		assertEquals("", text("weightField"));
	}

	/**
	 * Checks each nucleic-acid kind twice: a four-letter sequence, which must also fill in the
	 * length field with "4", and a length of 10 alone.
	 */
	private void nucleicAcid(int kind, String sequence, double fromSequence, double fromLength) throws Exception
	{
		assertEquals(fromSequence, weight(kind, sequence, ""), 1e-6);
		assertEquals("4", text("lengthField"));
		assertEquals(fromLength, weight(kind, "", "10"), 1e-6);
	}

	@Test
	public void singleStrandedDNA() throws Exception
	{
		nucleicAcid(2, "ACGT", 1173.8, 3028);
		// Both length results fit 309n − 62: 10 gives 3028, and 10,000,000 gives 3089999938.
		assertEquals(3089999938.0, weight(2, "", "10000000"), 1e-6);
	}

	@Test
	public void doubleStrandedDNA() throws Exception
	{
		nucleicAcid(3, "ACGT", 2347.6, 6056);
	}

	@Test
	public void rna() throws Exception
	{
		nucleicAcid(4, "ACGU", 1223.8, 3152);
	}

	@Test
	public void singleStrandedPhosphateDNA() throws Exception
	{
		// Each phosphate kind adds 80 per strand over its plain kind, for example 1173.8 + 80 =
		// 1253.8.
		nucleicAcid(5, "ACGT", 1253.8, 3108);
	}

	@Test
	public void doubleStrandedPhosphateDNA() throws Exception
	{
		nucleicAcid(6, "ACGT", 2507.6, 6216);
	}

	@Test
	public void phosphateRNA() throws Exception
	{
		nucleicAcid(7, "ACGU", 1303.8, 3232);
	}

	@Test
	public void kiloDalton() throws Exception
	{
		double dalton = weight(3, "ACGT", "");
		((JComboBox) field("unitBox")).setSelectedIndex(1);
		// Unit index 1 shows the same weight in kilodaltons, that is, divided by 1000.
		assertEquals(dalton / 1000, weight(3, "ACGT", ""), 1e-6);
	}

	@Test
	public void calculateAfterClearShowsNothing() throws Exception
	{
		weight(0, "H2O", "");
		press("Clear");
		press("Calculate");
		// Reads the raw text, without the trimming that text() applies, because after Clear the
		// field holds a single space.
		assertEquals(" ", ((JTextComponent) field("weightField")).getText());
	}

	@Test
	public void unrecognizedDNACodeOpensErr() throws Exception
	{
		((JComboBox) field("typeBox")).setSelectedIndex(3);
		((JTextComponent) field("inputArea")).setText("ATGX");
		press("Calculate");
		assertEquals("", text("weightField"));
		boolean shown = false;
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			if (frames[i] instanceof Err && frames[i].isShowing())
			{
				shown = true;
				// Disposing the error window keeps it out of the frame scans in later tests.
				frames[i].dispose();
			}
		assertTrue(shown);
	}

	@Test
	public void plugInShowsOneSharedFrame()
	{
		new PlugInChemC().execute();
		// A second execute() must reuse the window from getMW() rather than open another.
		new PlugInChemC().execute();
		int showing = 0;
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			if (frames[i] instanceof MW && frames[i].isShowing())
			{
				showing++;
				assertSame(mw, frames[i]);
			}
		assertEquals(1, showing);
	}
}
