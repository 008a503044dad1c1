/*
 * Sorts log files newest first by comparing their last-modified times in reverse order.
 */
package chat.log;

import java.io.File;
import java.util.Comparator;

public class LogFileComparator implements Comparator {
   public LogFileComparator(LogSelection selection) {
   }

   // newest file first
   @Override
   public int compare(Object first, Object second) {
      File firstFile = (File)first;
      File secondFile = (File)second;
      // Long.compare avoids overflow from subtracting timestamps; elements that are not File
      // objects throw ClassCastException.
      return Long.compare(secondFile.lastModified(), firstFile.lastModified());
   }
}
