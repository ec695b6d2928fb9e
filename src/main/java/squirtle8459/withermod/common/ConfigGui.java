/*
 * Config screen that lists the children of the general category of WitherMod.config, shown above
 * the given parent screen.
 */
package squirtle8459.withermod.common;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class ConfigGui extends GuiConfig 
{
    public ConfigGui(GuiScreen parent) 
    {
    	super(parent,
    			new ConfigElement(WitherMod.config.getCategory("general")).getChildElements(),
    			WitherMod.modid,false,false,GuiConfig.getAbridgedConfigPath(WitherMod.config.toString()));
    }
}
