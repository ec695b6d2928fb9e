/*
 * Living-entity renderer that draws EntityDetachedWither with one fixed texture and keeps its
 * model typed as ModelDetachedWither.
 */
package squirtle8459.withermod.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

import squirtle8459.withermod.entity.EntityDetachedWither;
import squirtle8459.withermod.model.ModelDetachedWither;

public class RenderDetachedWither extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("WitherEnhancement:textures/models/detachedwither.png");

    protected ModelDetachedWither modelEntity;

    public RenderDetachedWither(ModelBase model, float shadowsize)
    {
        super(model,shadowsize);
        // The cast assumes the constructor was given a ModelDetachedWither; any other model throws
        // ClassCastException here.
        modelEntity = (ModelDetachedWither) field_77045_g;
    }

    public void renderDetachedWither(EntityDetachedWither entity, double x, double y, double z, float pitch, float yaw)
    {
        // Calls the parent func_76986_a directly, because calling this class's override would loop
        // back into renderDetachedWither.
        super.func_76986_a(entity, x, y, z, pitch, yaw);
    }

    public void doRenderLiving(EntityLiving entityLiving, double x, double y, double z, float pitch, float yaw)
    {
        renderDetachedWither((EntityDetachedWither) entityLiving, x, y, z, pitch, yaw);
    }

    @Override
    public void func_76986_a(Entity entity,double x, double y, double z, float pitch, float yaw)
    {
        // Each render entry point casts to EntityDetachedWither and routes through
        // renderDetachedWither.
        renderDetachedWither((EntityDetachedWither) entity, x, y, z, pitch, yaw);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Every entity gets the same texture, whatever its state.
        return texture;
    }
}
