// Stand-in for the Custom Tabs service AIDL interface.
package a;

public interface e_2 extends android.os.IInterface {
}
