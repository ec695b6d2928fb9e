// Stand-in for FML's @Mod: marks a mod class for the Loader.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();
	String name() default "";
	String version() default "";
	String guiFactory() default "";
	String dependencies() default "";

	/** A method the Loader calls with the lifecycle event its parameter names. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface EventHandler {}

	/** A static field the Loader fills with the instance of the mod named (this mod when empty). */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Instance { String value() default ""; }
}
