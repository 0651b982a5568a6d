// Stand-in for Konfetti's Shape type.
package v8;

public interface c_2 {
}
