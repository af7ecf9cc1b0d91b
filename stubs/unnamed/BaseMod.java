// Stand-in for ModLoader's base class of a mod.
package unnamed;

public abstract class BaseMod {
	public abstract void load();

	public abstract String getVersion();
}
