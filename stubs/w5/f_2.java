// Stand-in for Firebase Realtime Database's QueryParams; only g, the ordering index, is read.
package w5;

public final class f_2 {
    public static final f_2 h = new f_2();

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
