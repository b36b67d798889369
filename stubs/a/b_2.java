// Stand-in for the Custom Tabs callback AIDL interface (obfuscated a.b_2).
package a;

public interface b_2 extends android.os.IInterface {
}
