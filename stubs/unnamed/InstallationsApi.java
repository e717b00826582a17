// Token server stand-in.
package unnamed;

public interface InstallationsApi {
}
