package squirtle8459.withermod.model;

import net.minecraft.client.model.ModelBase;

/**
 * The Detached Wither's model. It has no geometry of its own.
 */
public class ModelDetachedWither extends ModelBase
{
}
