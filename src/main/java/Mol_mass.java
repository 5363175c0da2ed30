/**
 * Finds each element's atomic mass in the inherited symb and ma arrays and sums count times mass
 * over indices 0 to N. An unmatched symbol makes the total 0.
 */
class Mol_mass extends Atom_mass_abs
{
	float masmol;

	Mol_mass(int N, String ElemA[], float NA[]) 
	{
		int i, j;

		float [] x = new float[N+1];
		for(i = 0; i <= N; i++) 
		{
			for(j = 0; j <= symb.length-1; j++)
			{
				if(ElemA[i].equals(symb[j])) {	x[i] = ma[j];
				   break;
				}
			}
		}
		for(j = 0; j <= N; j++)
		{ if(x[j] > 0)
			{ masmol = masmol + NA[j]*x[j];

			} else {
				   masmol = 0;
			        break;
			       }
		 }

	}  //end of mol_mass constructor

	float mt() { return masmol;
	}
}
