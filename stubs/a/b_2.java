// Stand-in for the Custom Tabs callback AIDL interface.
package a;

public interface b_2 extends android.os.IInterface {
}
