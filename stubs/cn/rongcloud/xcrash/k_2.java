// Stand-in for the xCrash library bundled (renamed) in RongCloud IMLib: k_2 is its XCrash
// holder; d is the folder the crash records ("tombstones") are written to, null until set.
package cn.rongcloud.xcrash;

public class k_2 {
    public static String d;
}
