/**
 * Parses a chemical formula into parallel arrays of element symbols and counts, passes them to
 * Mol_mass, and keeps the molar mass that result() returns. A cursor k walks the formula, which
 * has a trailing space added so that one-character lookahead past the last symbol stays in range.
 * An opening bracket records the index of the first element in the group and a closing bracket
 * records the last. The number after ')' then scales every count in that range. A count can have
 * up to two digits, then a dot and up to two more digits.
 */
class Analysis {
	float molmas = 0;
	String chemForm = "";

	Analysis(String newForm)
	{   
		chemForm = newForm;
		String myelem[] = new String[chemForm.length()];
		float myatomnum[] = new float[chemForm.length()];
		int i=0;
		int k=0, q1=0, q2=0;
		
		int mylength = chemForm.length();
		String mystring = chemForm +  " ";

		do{

			String myatomstring = "";
			String tempstr = "1";
			myatomnum[i] = 0;
			if(mystring.charAt(k) == '(')
			{
				q1 = i;
				k++;
			}
			if(mystring.charAt(k) == ')')
			{
				q2 = i - 1;
				k++;
			}
			char atomnum = mystring.charAt(k);
			if((q1 >= 0)&&(q2 > 0)&&(Character.isDigit(atomnum))){
				tempstr = String.valueOf(atomnum);
				k++;
			}
			atomnum = mystring.charAt(k);
			if((q1 >= 0)&&(q2 > 0)&&(Character.isDigit(atomnum))){
				tempstr = tempstr + String.valueOf(atomnum);
				k++;
			}

			if(mystring.charAt(k) == '.'){
				tempstr = tempstr + ".";
				k++;
			}

			atomnum = mystring.charAt(k);
			if(Character.isDigit(atomnum)){
				tempstr = tempstr + String.valueOf(atomnum);
				k++;
			}
			atomnum = mystring.charAt(k);
			if(Character.isDigit(atomnum)){
				tempstr = tempstr + String.valueOf(atomnum);
				k++;
			}

			atomnum = mystring.charAt(k);
			// Once the group multiplier ends, every count from q1 to q2 is scaled. For 'Ca(OH)2',
			// indices 1 and 2 (O and H) go from 1 to 2. The trigger is q2 > 0, so a group whose
			// last element sits at index 0 is never scaled.
			if((q1 >= 0)&&(q2 > 0)&&(!Character.isDigit(atomnum))){
				for(int p = q1; p <= q2; p++){
					myatomnum[p] = myatomnum[p] * Float.valueOf(tempstr).floatValue();
				}
				q1 = 0;
				q2 = 0;
				tempstr = "1";
			}



			if((atomnum != '(')&&(atomnum != ')')){
				
				if(Character.isUpperCase(atomnum)){
					myelem[i] = String.valueOf(atomnum);
					k++;
				}
				atomnum = mystring.charAt(k);
				if(Character.isLowerCase(atomnum))  {
					myelem[i] = myelem[i] + String.valueOf(atomnum);
					k++;
				}
				atomnum = mystring.charAt(k);
				if(Character.isDigit(atomnum))  {
					tempstr = String.valueOf(atomnum);
					k++;
				}
				atomnum = mystring.charAt(k);
				if(Character.isDigit(atomnum))  {
					tempstr = tempstr + String.valueOf(atomnum);
					k++;
				}


				if(mystring.charAt(k) == '.')
				{
					tempstr = tempstr + ".";
					k++;
				}
				

				atomnum = mystring.charAt(k);
				if(Character.isDigit(atomnum))  {
					tempstr = tempstr + String.valueOf(atomnum);
					k++;
				}
				atomnum = mystring.charAt(k);
				if(Character.isDigit(atomnum))  {
					tempstr = tempstr + String.valueOf(atomnum);
					k++;
				}

				if(mystring.charAt(k) == ',') k++; 

			
				

				// An explicit count of 0 is stored as 1.
				myatomnum[i] = Float.valueOf(tempstr).floatValue();
				if(myatomnum[i] == 0.00000){
					myatomnum[i] = 1;
				}
				i++;
			
			
			}
		}while(k <= mylength-1);

		// The last pass can count a slot that has no symbol. For 'Ca(OH)2', the trailing space
		// makes i reach 4 with myelem[3] null, so k1 steps back to 2 and Mol_mass gets the last
		// real index.
		int k1 = i-1;
		if(myelem[k1] == null)  k1 = k1 -1;


		Mol_mass ob2 = new Mol_mass(k1, myelem, myatomnum);
		molmas = ob2.mt();

	}
	float result(){
		return molmas;
	}
}
