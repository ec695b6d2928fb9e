package squirtle8459.withermod.model;

import net.minecraft.client.model.ModelSkeleton;

/**
 * The Detached Wither's model: the game's skeleton body.
 */
public class ModelDetachedWither extends ModelSkeleton
{
}
