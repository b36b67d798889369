// Stand-in for the Custom Tabs service AIDL interface (obfuscated a.e_2).
package a;

public interface e_2 extends android.os.IInterface {
}
