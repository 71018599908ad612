// Shrunk counter holder (S.c_2) that AppUtils.createCounter builds: an int value it holds.
package S;

public class c_2 {
    public int a;

    public c_2(int initialValue) {
        this.a = initialValue;
    }
}
