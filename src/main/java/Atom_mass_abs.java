/**
 * Element symbols as written in formulas, and the atomic mass of the element at the same index:
 * the standard atomic weight, or for an element that has none, the mass number of its
 * longest-lived isotope.
 */
abstract class Atom_mass_abs
{
	/**
	 * Holds 118 symbols ordered by atomic number, so index i is element i + 1: "H" at 0, "O" at 7,
	 * "Og" at 117.
	 */
	String symb[] = {
		"H", "He", "Li", "Be", "B", "C", "N", "O", "F", "Ne",
		"Na", "Mg", "Al", "Si", "P", "S", "Cl", "Ar", "K", "Ca",
		"Sc", "Ti", "V", "Cr", "Mn", "Fe", "Co", "Ni", "Cu", "Zn",
		"Ga", "Ge", "As", "Se", "Br", "Kr", "Rb", "Sr", "Y", "Zr",
		"Nb", "Mo", "Tc", "Ru", "Rh", "Pd", "Ag", "Cd", "In", "Sn",
		"Sb", "Te", "I", "Xe", "Cs", "Ba", "La", "Ce", "Pr", "Nd",
		"Pm", "Sm", "Eu", "Gd", "Tb", "Dy", "Ho", "Er", "Tm", "Yb",
		"Lu", "Hf", "Ta", "W", "Re", "Os", "Ir", "Pt", "Au", "Hg",
		"Tl", "Pb", "Bi", "Po", "At", "Rn", "Fr", "Ra", "Ac", "Th",
		"Pa", "U", "Np", "Pu", "Am", "Cm", "Bk", "Cf", "Es", "Fm",
		"Md", "No", "Lr", "Rf", "Db", "Sg", "Bh", "Hs", "Mt", "Ds",
		"Rg", "Cn", "Nh", "Fl", "Mc", "Lv", "Ts", "Og"};
	/**
	 * Parallel to symb, with the same 118 entries: ma[i] is the mass of symb[i] in atomic mass
	 * units. For example, ma[7] = 15.999 for "O", so water works out to 2 × 1.008 + 15.999 =
	 * 18.015. Adding or reordering an element means editing both arrays at the same index.
	 */
	float ma[] = {
		1.008f, 4.0026f, 6.94f, 9.0122f, 10.81f, 12.011f, 14.007f, 15.999f, 18.998f, 20.180f,
		22.990f, 24.305f, 26.982f, 28.085f, 30.974f, 32.06f, 35.45f, 39.948f, 39.098f, 40.078f,
		44.956f, 47.867f, 50.942f, 51.996f, 54.938f, 55.845f, 58.933f, 58.693f, 63.546f, 65.38f,
		69.723f, 72.630f, 74.922f, 78.971f, 79.904f, 83.798f, 85.468f, 87.62f, 88.906f, 91.224f,
		92.906f, 95.95f, 98f, 101.07f, 102.91f, 106.42f, 107.87f, 112.41f, 114.82f, 118.71f,
		121.76f, 127.60f, 126.90f, 131.29f, 132.91f, 137.33f, 138.91f, 140.12f, 140.91f, 144.24f,
		145f, 150.36f, 151.96f, 157.25f, 158.93f, 162.50f, 164.93f, 167.26f, 168.93f, 173.05f,
		174.97f, 178.49f, 180.95f, 183.84f, 186.21f, 190.23f, 192.22f, 195.08f, 196.97f, 200.59f,
		204.38f, 207.2f, 208.98f, 209f, 210f, 222f, 223f, 226f, 227f, 232.04f,
		231.04f, 238.03f, 237f, 244f, 243f, 247f, 247f, 251f, 252f, 257f,
		258f, 259f, 266f, 267f, 268f, 269f, 270f, 269f, 278f, 281f,
		282f, 285f, 286f, 289f, 290f, 293f, 294f, 294f};
}
