// Stand-in for AndroidX core's FontRequest: which font provider to ask, and for what.
package i;

import java.util.List;

public class r_2 {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;

    public r_2(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
