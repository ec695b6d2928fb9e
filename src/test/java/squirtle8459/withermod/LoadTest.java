/*
 * Checks one started game: ThermalExpansion is loaded, the mod's instance is set, its config file
 * exists in the temporary game directory, and its command answers with the version.
 */
package squirtle8459.withermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import cpw.mods.fml.common.Loader;

import org.junit.jupiter.api.Test;

import squirtle8459.withermod.common.WitherMod;

class LoadTest extends GameTest
{
	@Test
	void loadsAfterThermalExpansionAndAnswersItsVersionCommand()
	{
		assertTrue(Loader.isModLoaded("ThermalExpansion"));
		assertNotNull(WitherMod.instance);
		assertTrue(new File(gameDir, "config/WitherEnhancement.cfg").isFile());
		// The list must hold exactly this one line, so any other chat line the command adds fails.
		assertEquals(Arrays.asList("Wither Enhancement Version: 0.1.0 Release"), run("/WitherEnhancement"));
	}
}
