/**
 * Stand-in for the host application: loads the plug-in class named by its first argument, as a
 * PlugInI, and calls execute().
 */
public class PlugInHost
{
	public static void main(String[] args) throws Exception
	{
		PlugInI plugIn = (PlugInI) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		plugIn.execute();
	}
}
