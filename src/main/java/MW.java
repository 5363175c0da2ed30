/*
 * Swing window that computes molecular weight for a chemical formula, a protein, or one of several
 * DNA and RNA forms picked in a combo box. The Calculate button calls calculate(), which branches
 * on the selected type index. Formulas go through Analysis, proteins through the MM residue table,
 * and nucleic acids through dnaMM, with RC supplying the complementary strand for double-stranded
 * forms. When no sequence is given, a typed length times an average per-unit mass is used instead.
 * Each weight is divided by the chosen unit's factor and written to the weight field.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MW extends JFrame
{
private JComboBox typeBox;
private JTextArea inputArea;
private JTextField lengthField, weightField;
private JComboBox unitBox;
/**
 * Parallel to mwUnits: the unit box's selected index picks the divisor here, so Dalton shows the
 * weight as is and kilo Dalton divides it by 1000.
 */
private String[] mwUnits = {"Dalton", "kilo Dalton"};
private double[] mwUnits_n = {1.0, 1000.0};
private String sequence, seqLength;
/**
 * calculate() branches on the selected index into this array, so the order here must match its
 * branches 0 to 7.
 */
private String[] types = {"molecule using chemical composition", "protein", "single-stranded DNA (5'-NH2...OH-3') ", "double-stranded DNA (5'-NH2...OH-3')", "RNA (5'-NH2...OH-3')", "single-stranded DNA (5'-p...OH-3') ", "double-stranded DNA (5'-p...OH-3')", "RNA (5'-p...OH-3')"};
private String chemForm; 
private static MW _instance;

/**
 * Creates the frame on the first call and returns that same frame on every later call.
 */
public static MW getMW()
{
  if (_instance == null)
    _instance = new MW();
  return _instance;
}
	
	private MW()
	{
	  Toolkit tk = Toolkit.getDefaultToolkit();
	  Dimension scr= tk.getScreenSize();
	  int Hscr = scr.height;
	  
	  // Width is three quarters of the screen; height is a third of the screen plus 75 pixels.
	  this.setSize(scr.width*3/4,Hscr/3+75);
	  this.setLocation(80,Hscr/5);
	  
	  Image icon = tk.getImage("icon.gif");
	  this.setIconImage(icon);
	  
	  this.setTitle("Molecular Weight Calculator");
		
	  this.addWindowListener(new WindowAdapter()
	    {
	  	  public void windowClosing(WindowEvent e) {
			  // dispose releases the window without ending the program, and _instance still refers
			  // to this frame, so a later getMW call returns it to be shown again.
			  dispose();
	  	  }
	    });
	  
	  JPanel panel = (JPanel) getContentPane();
	  // Five rows, one for each panel added below, in order.
	  GridLayout gl = new GridLayout (5, 1);
	  panel.setLayout(gl);
	  
	  JLabel titleLabel = new JLabel("Calculate molecular weight for");
	  JLabel seqLabel = new JLabel("Input sequence or composition");
	  JLabel orLabel = new JLabel("<html><font color=blue>or</font></html>");
	  JLabel lengthLabel = new JLabel("input sequence length");
	  JLabel weightLabel = new JLabel("Molecular Weight: ");
	  
      typeBox = new JComboBox(types);
    
      inputArea = new JTextArea(20, 8);
      inputArea.setEditable(true);
    
      lengthField = new JTextField(12);
      weightField = new JTextField(12);
        
      unitBox = new JComboBox(mwUnits);
      
      // *** field action listener
      JButton calcButton = new JButton("Calculate");
    	  
      calcButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
        	// Typed lengths are parsed with new Double, which throws NumberFormatException on text
        	// such as 'abc'.
        	try {
        		calculate();
        	} catch(NumberFormatException ex) {
        		// A length that is not a number gives no weight.
        		weightField.setText(" ");
        	}
        }
      });
      
      JButton clearButton = new JButton("Clear");
      clearButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
        	clear();
        }
      });
      
      
      //add all the components to the panel
      JPanel pp1 = new JPanel();
      pp1.add(titleLabel);
      pp1.add(typeBox);
      panel.add(pp1);
      
      JPanel pp2 = new JPanel();
      pp2.add(seqLabel);
      panel.add(pp2);
      
      JPanel pp3 = new JPanel();
      pp3.add(new JScrollPane(inputArea));
      panel.add(new JScrollPane(inputArea));
      
      JPanel pp4 = new JPanel();
      pp4.add(orLabel);
      pp4.add(lengthLabel);
      pp4.add(lengthField);
      panel.add(pp4);
      
      JPanel pp5 = new JPanel();
      pp5.add(weightLabel);
      pp5.add(weightField);
      pp5.add(unitBox);
      pp5.add(calcButton);
      pp5.add(clearButton);
      
      panel.add(pp5);
      
      // !!! color with java.awt.Color !!!
      typeBox.setBackground(Color.white);
      unitBox.setBackground(Color.white);
      calcButton.setBackground(Color.white);
      clearButton.setBackground(Color.white);
      
      
      Color darkSlateBlue = new Color(72, 61, 139);
      pp1.setBackground(darkSlateBlue);
      pp2.setBackground(darkSlateBlue);
      pp3.setBackground(darkSlateBlue);
      pp4.setBackground(darkSlateBlue);
      pp5.setBackground(darkSlateBlue);
	}
	
	
	public void clear()
	{
		// Fields are set to a single space; calculate() trims before its emptiness checks, so a
		// cleared field counts as empty.
		inputArea.setText(" ");
		lengthField.setText(" ");
		weightField.setText(" ");
	}
	public void calculate()
	{
		
		int i = typeBox.getSelectedIndex();
		
		if(i==0)  //chemical
		{
			chemForm = inputArea.getText();
			if((chemForm==null)||(chemForm.trim().length()<=0))
    	  	{
				return;
    	  	}
			else
    	  	{
				// Spaces and line breaks are stripped before parsing, so 'H2 O' reaches Analysis
				// as 'H2O'.
				chemForm = removeAllWhiteSpaces(chemForm);
			   
			    Analysis ob = new Analysis(chemForm);
		        double weight1 = ob.result();
		        // Multiplying by 1e6, rounding to a long and dividing by 1e6 keeps six decimals
		        // after the unit division. For example, 18.015 Da in kilo Dalton gives 18015 and
		        // then 0.018015.
		        Double weight2 = new Double(Math.round(weight1*1000000/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0);
		        weightField.setText(weight2.toString());
    	  	}
			   
		}
		else if(i==1)  //protein
		{
			
			// The sequence area takes priority; the length field is read only when the area is
			// empty or blank.
			if((inputArea.getText() == null)||(inputArea.getText().trim().length()<=0))
	    	{
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					// Non-numeric text throws NumberFormatException, which the button listener
					// catches. intValue truncates, so 12.7 counts as 12 residues.
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 110.0;  // average mass per residue
					// 100 residues at 110 Da each give 11000 Da, or 11.0 in kilo Dalton.
					weightField.setText(new Double(Math.round(1000000*mz*len/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());	
				 }			   	
	    	}
	    	else
	    	{
	    		// Uppercasing and then dropping non-letters turns input such as '1 gav' into
	    		// 'GAV'.
	    		String temp = inputArea.getText().toUpperCase();
	    		String residues = removeAllNonLetters(temp);
	    		double n1 = MM(residues); //MM includes terminal water.
	    		// MM returns -1 when any letter is missing from its table, so an unknown residue
	    		// leaves both output fields unchanged. Digits-only input leaves residues empty; MM
	    		// then returns 18.015 and the length shows 0.
	    		if(n1 > 0)
	    		{
	    		   Integer n2 = new Integer(residues.length());
	    		   lengthField.setText(n2.toString());
	    		   weightField.setText(new Double(Math.round(1000000*n1/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
	    		}	
	    	 }
		}
		else if(i==2) //single stranded DNA
		{
			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 309;  // each 5'NH2...3'OH nt 
					// 10 nucleotides give 309*10 - 62 = 3028 Da.
					weightField.setText(new Double(Math.round(1000000.0*(mz*len-62)/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());	
				 }			   	
				
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				// Subtracting 62 from the summed nucleotide masses gives the strand weight. For
				// example, 'AC' gives 313.2 + 289.2 - 62 = 540.4 Da. An unknown code makes dnaMM
				// return -1, so mz is negative and nothing is written.
				double mz = dnaMM(sequence)-62.0;
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    	}
				
			}
			  	
		}
		else if (i==3) //DS DNA
		{

			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 309;  // each 5'NH2...3'OH nt 
					// This is twice the single-strand estimate, so 10 base pairs give 2 × 3028 =
					// 6056 Da. This value skips the six-decimal rounding used on the sequence
					// path.
					weightField.setText(new Double(2.0*(mz*len-62)/mwUnits_n[unitBox.getSelectedIndex()]).toString());	
				 }			   	
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				// RC builds the complementary strand so that both strands are weighed. On an
				// unknown code, dnaMM gives -1 and RC returns an empty string that weighs 0, so mz
				// is negative and no result is written.
				double mz = dnaMM(sequence)+dnaMM(RC(sequence))-124.0; //2*(309-247)
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    		
		    	}
				
			}
			  	
		}
		else if(i==4)  //RNA
		{
			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 321.4;  // each 5'OH..3'OH nt 
					// 321.4 Da per ribonucleotide minus 62, so 10 nucleotides give 3214 - 62 =
					// 3152 Da.
					weightField.setText(new Double((mz*len-62.0)/mwUnits_n[unitBox.getSelectedIndex()]).toString());	
				 }			   	
				
				
				
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				// For example, 'AU' gives 313.2 + 290.2 - 62 + 2 × 16 = 573.4 Da.
				double mz = dnaMM(sequence)-62.0+16.0*sequence.length();  //one extra oxygen per ribonucleotide
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		
		    		
		    		
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    	}
				
			}
			
		}
		else if(i==5)  //SS 5'piDNA
		{
			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 309;  // each 5'OH..3'OH nt 
					// 80 Da is added for the 5' phosphate, so 10 nucleotides give 3090 - 62 + 80 =
					// 3108 Da.
					weightField.setText(new Double((mz*len-62+80)/mwUnits_n[unitBox.getSelectedIndex()]).toString());	
				 }			   	
				
				
				
				
				
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				double mz = dnaMM(sequence)-62.0+80.0;  //add the 5'phosphate
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    	}
				
			}
			
		}
		else if (i==6) //DS 5'p iDNA
		{
			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 309;  // each 5'OH..3'OH nt 
					weightField.setText(new Double(2.0*(mz*len-62+80)/mwUnits_n[unitBox.getSelectedIndex()]).toString());	
				 }			   	
				
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				// +36 is the two strand corrections of -62 each plus two 5' phosphates of 80 each:
				// -124 + 160.
				double mz = dnaMM(sequence)+dnaMM(RC(sequence))+36.0;
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    		
		    	}
				
			}
			  	
		}
		else if(i==7)  //RNA 5'p
		{
			sequence = inputArea.getText();
			if((sequence==null)||(sequence.trim().length()<=0))
    	  	{
				
				if((lengthField.getText() == null)||(lengthField.getText().trim().length()<=0))
					{
						return;
					}
				else 
				{   //sequence length is provided
					Double iLen = new Double(lengthField.getText());
					int len = iLen.intValue();
					double mz = 321.4;//  each 5'OH..3'OH nt 
					// 10 nucleotides give 3214 - 62 + 80 = 3232 Da.
					weightField.setText(new Double((mz*len-62.0+80.0)/mwUnits_n[unitBox.getSelectedIndex()]).toString());	
				 }			   	
				
				
				
				
				
    	  	}
			else
			{
				sequence = removeAllNonLetters(sequence);
				// Combines the ribonucleotide oxygen term with the 5' phosphate. For example, 'AU'
				// gives 603.4 - 62 + 80 + 32 = 653.4 Da.
				double mz = dnaMM(sequence)-62.0+80+16.0*sequence.length();
				
		    	if(mz > 0)
		    	{
		    		Integer len1 = new Integer(sequence.length());
		    		lengthField.setText(len1.toString());
		    		
		    		
		    		weightField.setText(new Double(Math.round(1000000*mz/mwUnits_n[unitBox.getSelectedIndex()])/1000000.0).toString());
		    	}
				
			}
			
		}
	}


	/**
	 * Compacts the buffer in place: posGet reads every character, and posPut writes only those
	 * that can start a Java identifier, which means letters plus '$', '_' and similar. The buffer
	 * is then cut to posPut, so 'AC G1' becomes 'ACG'. In the first loop, the character that
	 * causes the break is already consumed, so it is never copied.
	 */
	public String removeAllNonLetters(String source)
	  {
	      StringBuffer result = new StringBuffer(source);
	      int posPut = 0;
	      int posGet = 0;
	      while (posGet < result.length())
		{
		  char ch = result.charAt(posGet++);
		  if (Character.isJavaIdentifierStart(ch))
		    result.setCharAt(posPut++, ch);
		  else
		    break;
		}

	      while (posGet < result.length())
		{
		  char ch = result.charAt(posGet++);
		  if (Character.isJavaIdentifierStart(ch))
		    result.setCharAt(posPut++, ch);
		}

	      result.setLength(posPut);
	      return result.toString();
	  }



	/**
	 * Same in-place compaction as removeAllNonLetters, keeping every character that is not
	 * whitespace.
	 */
	public String removeAllWhiteSpaces(String source)
	  {
	      StringBuffer result = new StringBuffer(source);
	      int posPut = 0;
	      int posGet = 0;
	      while (posGet < result.length())
		{
		  char ch = result.charAt(posGet++);
		  if (!Character.isWhitespace(ch))
		    result.setCharAt(posPut++, ch);
		  else
		    break;
		}

	      while (posGet < result.length())
		{
		  char ch = result.charAt(posGet++);
		  if (!Character.isWhitespace(ch))
		    result.setCharAt(posPut++, ch);
		}

	      result.setLength(posPut);
	      return result.toString();
	  }

	
	/**
	 * Sums average residue masses from a table rebuilt on each call, then adds one water of
	 * 18.015. For example, 'GA' gives 57.0519 + 71.0788 + 18.015 = 146.1457. Any character other
	 * than a space or one of the 20 listed letters makes it return -1.
	 */
	public double MM(String SeqString)
	{
	   int sequrv = 0;
	   final Hashtable aahash = new Hashtable();
	   aahash.put("A", new Double(71.0788));
	   aahash.put("R", new Double(156.1875));
	   aahash.put("N", new Double(114.1038));
	   aahash.put("D", new Double(115.0886));
	   aahash.put("C", new Double(103.1388));
	   aahash.put("E", new Double(129.1155));
	   aahash.put("Q", new Double(128.1307));
	   aahash.put("G", new Double(57.0519));
	   aahash.put("H", new Double(137.1411));
	   aahash.put("I", new Double(113.1594));
	   aahash.put("L", new Double(113.1594));
	   aahash.put("K", new Double(128.1741));
	   aahash.put("M", new Double(131.1926));
	   aahash.put("F", new Double(147.1766));
	   aahash.put("P", new Double(97.1167));
	   aahash.put("S", new Double(87.0782));
	   aahash.put("T", new Double(101.1051));
	   aahash.put("W", new Double(186.2132));
	   aahash.put("Y", new Double(163.176));
	   aahash.put("V", new Double(99.1326));


	   SeqString = SeqString.toUpperCase();
	   char[] sstr = SeqString.toCharArray();
	   double MM = 0;
	   char[] cds = new char[1];
		for(int i=0; i<SeqString.length(); i++){
		  cds[0] = sstr[i];
                  if(new String(cds).equals(" ")){ 
		  continue;
		   }else if(aahash.containsKey(new String(cds))){
		      // The stored Double is turned into text and parsed back to get its value.
		      MM = MM + new Double(aahash.get(new String(cds)).toString()).doubleValue();
		   }else{
		      sequrv = 1;
		   }
		}

         if(sequrv == 0) {
		 MM= MM + 18.015;  // add one terminal water
	 }else{
		 MM = -1; 
	 }
	 return MM;
	}
	


	/**
	 * Sums per-nucleotide masses for the standard bases and the IUPAC ambiguity codes, with no end
	 * correction; callers apply that themselves. An empty string gives 0, and any unlisted
	 * character other than a space gives -1.
	 */
	public double dnaMM(String SeqString)
	{
	   int sequrv = 0;
	   final Hashtable dnahash = new Hashtable();
	   dnahash.put("A", new Double(313.2));
	   dnahash.put("C", new Double(289.2));
	   dnahash.put("G", new Double(329.2));
	   dnahash.put("T", new Double(304.2));
	   dnahash.put("U", new Double(290.2));
	   dnahash.put("M", new Double(301.2));
	   dnahash.put("R", new Double(321.2));
	   dnahash.put("W", new Double(308.7));
	   dnahash.put("S", new Double(309.2));
	   dnahash.put("Y", new Double(296.7));
	   dnahash.put("K", new Double(316.7));
	   dnahash.put("V", new Double(310.5));
	   dnahash.put("H", new Double(302.2));
	   dnahash.put("D", new Double(315.5));
	   dnahash.put("B", new Double(307.5));
	   dnahash.put("N", new Double(309.0));

	   SeqString = SeqString.toUpperCase();
	   char[] sstr = SeqString.toCharArray();
	   double MM = 0;
	   char[] cds = new char[1];
		for(int i=0; i<SeqString.length(); i++){
		  cds[0] = sstr[i];
                  if(new String(cds).equals(" ")){ 
		  continue;
		   }else if(dnahash.containsKey(new String(cds))){
		      MM = MM + new Double(dnahash.get(new String(cds)).toString()).doubleValue();
		   }else{
		      sequrv = 1;
		   }
		}

	 if(sequrv != 0){
		 MM = -1; 
	 }
	 return MM;
	}
	
    /**
     * Writes the complement of character i at position length-1-i, so the output is the reverse
     * complement. For example, 'AAC' becomes 'GTT'. U pairs with A, and spaces stay at their
     * mirrored place.
     */
    public String RC(String SeqString)
   
    {
       int sequrv = 0;
       final HashMap dnahash = new HashMap();
       dnahash.put("A", "T");
	   dnahash.put("C", "G");
	   dnahash.put("G", "C");
       dnahash.put("T", "A");
	   dnahash.put("U", "A");
       dnahash.put("M", "K");
	   dnahash.put("R", "Y");
       dnahash.put("W", "W");
	   dnahash.put("S", "S");
       dnahash.put("Y", "R");
	   dnahash.put("K", "M");
       dnahash.put("V", "B");
	   dnahash.put("H", "D");
       dnahash.put("D", "H");
	   dnahash.put("B", "V");
       dnahash.put("N", "N");

       SeqString = SeqString.toUpperCase();
       char[] sstr = SeqString.toCharArray();
       char[] mybuff = new char[SeqString.length()];
       char[] cd = new char[1];
       for(int i=0; i<SeqString.length(); i++){
          cd[0] = sstr[i];
          if(new String(cd).equals(" ")){ 
             mybuff[SeqString.length() - 1 - i] = ' ';
             }
          else if(dnahash.containsKey(new String(cd))){
             mybuff[SeqString.length()-1-i] = (((dnahash.get(new String(cd))).toString()).toCharArray())[0];
          
          
          }else{
             sequrv = 1;
          
          }
       }

    // Any unlisted code shows an Err window with this message and returns an empty string, which
    // dnaMM weighs as 0.
    if(sequrv != 0) {Err m =new Err("Error: Unrecognized DNA codes.\n");
        m.pack();
        m.show();
        return "";
    }else{
        return new String(mybuff);
    }
    


   }
   

   
   public static void main(String[] args)
   {
       // Builds its own frame instead of calling getMW, so this frame is not the one getMW later
       // returns.
       MW mw = new MW();
      
       mw.show();
   }	
}
