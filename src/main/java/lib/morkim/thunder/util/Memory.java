/*
 * Logs the native heap and the Java runtime memory in megabytes at debug level under the tag
 * "tag", each figure with exactly two decimals.
 */
package lib.morkim.thunder.util;

import android.os.Debug;
import android.util.Log;

import java.text.DecimalFormat;

public class Memory {

    public static void logHeap() {
        // Dividing by 1048576 (1024 × 1024) turns bytes into MB; for example, 3145728 bytes gives
        // 3.00.
        Double allocated = (double) Debug.getNativeHeapAllocatedSize()/
                (1048576);
        Double available = (double) Debug.getNativeHeapSize()/ 1048576.0;
        Double free = (double) Debug.getNativeHeapFreeSize()/ 1048576.0;

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        // Setting both the minimum and maximum fraction digits to 2 makes 1.5 print as 1.50 and
        // 1.234 print as 1.23.
        df.setMinimumFractionDigits(2);

        Log.d("tag", "" + "debug. =================================");
        Log.d("tag", "" + "debug.heap native: allocated " + df.format
                (allocated) +
                "MB of " + df.format(available) + "MB (" + df
                .format(free) + "MB free)");

        // totalMemory is the heap the VM currently holds, maxMemory is the most it may grow to,
        // and freeMemory is the unused part of totalMemory.
        Log.d("tag", "" + "debug.memory:" + " allocated: " + df.format(
                (new Double( Runtime.getRuntime().totalMemory()) /
                        1048576)) + "MB of " + df.format(
                (new Double(Runtime.getRuntime().maxMemory()) /
                        1048576)) + "MB (" + df.format((new Double(Runtime
                .getRuntime().freeMemory()) / 1048576)) + "MB free)");
    }

}
