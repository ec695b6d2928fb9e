// Stand-in for Minecraft's living-entity renderer: its model and shadow size; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends Render
{
	protected ModelBase field_77045_g;
	protected float shadowSize;

	public RenderLiving(ModelBase model, float shadowSize)
	{
		this.field_77045_g = model;
		this.shadowSize = shadowSize;
	}
}
