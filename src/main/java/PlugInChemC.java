/**
 * Plug-in entry that shows the shared frame returned by MW.getMW().
 */
public class PlugInChemC implements PlugInI
{
  public void execute()
  {
  	MW mw = MW.getMW();
  	mw.show();
  }
}
