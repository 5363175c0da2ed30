/**
 * Stand-in for the plug-in interface of the host application that loads PlugInChemC; that host
 * is not part of this project.
 */
public interface PlugInI
{
	void execute();
}
