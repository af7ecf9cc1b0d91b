// Stand-in for Forge's texture provider: a block that names its own texture file.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
