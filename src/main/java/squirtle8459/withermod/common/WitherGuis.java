/*
 * Holds the GUI id constants; PortaCrafter uses id 0.
 */
package squirtle8459.withermod.common;

public class WitherGuis
{
	public static final int PortaCrafter = 0;
	
}
