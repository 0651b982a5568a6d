// Stand-in for Google Play services' status-to-exception mapper of a client's settings.
package errors;

public final class ErrorMapper {
    public final int a;

    public ErrorMapper(int mode) {
        this.a = mode;
    }
}
