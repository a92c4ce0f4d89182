/*
 * Immutable byte string that shares a buffer's segment arrays instead of copying them. The
 * directory has two halves: the first holds each segment's cumulative end offset within the
 * string, and the second holds where that segment's bytes start in its array. Reads find a segment
 * by binary search over the first half and then index into the shared array. Operations with no
 * segmented form first copy everything into a flat ByteString.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
   public transient final byte[][] segments;
   /**
    * Its length is twice the segment count. Index i holds segment i's cumulative end, and index
    * segments.length + i holds its start position in its array.
    */
   public transient final int[] directory;

   public SegmentedByteString(Buffer buffer, int byteCount) {
      super((byte[])null);
      Util.checkOffsetAndCount(buffer.size, 0L, (long)byteCount);
      Segment segment = buffer.head;
      int offset = 0;
      int scanned = 0;

      int segmentCount;
      // This first pass only counts the segments needed to cover byteCount. An empty segment is
      // rejected because it would add nothing to the count and break the offset arithmetic.
      for(segmentCount = 0; scanned < byteCount; ++segmentCount) {
         if(segment.limit == segment.pos) {
            throw new AssertionError("s.limit == s.pos");
         }

         scanned += segment.limit - segment.pos;
         segment = segment.next;
      }

      this.segments = new byte[segmentCount][];
      this.directory = new int[segmentCount * 2];
      segment = buffer.head;

      for(int index = 0; offset < byteCount; ++index) {
         this.segments[index] = segment.data;
         offset = offset + segment.limit - segment.pos;
         int end = offset;
         // The last segment may hold more bytes than needed, so its end is clamped to byteCount.
         // For example, segments of 5 and 8 bytes with byteCount 10 give ends 5 and 10.
         if(offset > byteCount) {
            end = byteCount;
         }

         this.directory[index] = end;
         this.directory[this.segments.length + index] = segment.pos;
         // Flagged as shared because this string now references the segment's array.
         segment.shared = true;
         segment = segment.next;
      }

   }

   @Override
   public void write(Buffer buffer) {
      int segmentCount = this.segments.length;
      int index = 0;
      int offset = 0;

      while(index < segmentCount) {
         int pos = this.directory[segmentCount + index];
         int nextOffset = this.directory[index];
         // Wraps the existing array without copying it. The length is this segment's end offset
         // minus the previous one.
         Segment segment = new Segment(this.segments[index], pos, pos + nextOffset - offset, true, false);
         Segment head = buffer.head;
         if(head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
         } else {
            // Appends after the current tail, head.prev, of the circular segment list.
            head.prev.push(segment);
         }

         ++index;
         offset = nextOffset;
      }

      // After the loop, offset equals the total length, so size grows by the whole string.
      buffer.size += (long)offset;
   }

   public final int segment(int pos) {
      // Searches the end offsets for pos + 1. Ends are exclusive, so pos belongs to the first
      // segment whose end exceeds it. With ends 5 and 10, pos 4 finds 5 exactly at index 0, while
      // pos 5 searches for 6, misses, and ~index yields insertion point 1.
      int index = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
      return index < 0 ? ~index : index;
   }

   public final ByteString asByteString() {
      // Flattens into a contiguous copy, so every delegating method below pays for a full copy on
      // each call.
      return new ByteString(this.toByteArray());
   }

   @Override
   public String base64() {
      return this.asByteString().base64();
   }

   @Override
   public boolean equals(Object obj) {
      boolean retval;
      if(obj == this) {
         retval = true;
      } else if(obj instanceof ByteString) {
         ByteString bs = (ByteString)obj;
         if(bs.size() == this.size()) {
            retval = this.rangeEquals(0, bs, 0, this.size());
            return retval;
         }

         retval = false;
      } else {
         retval = false;
      }

      return retval;
   }

   @Override
   public int hashCode() {
      // A cached value of 0 counts as not yet computed, so a string whose hash is 0 recomputes it
      // on every call.
      int result = this.hash;
      if(result != 0) {
         return result;
      }

      int segmentCount = this.segments.length;
      int index = 0;
      int offset = 0;
      int computed = 1;

      while(index < segmentCount) {
         byte[] data = this.segments[index];
         int pos = this.directory[segmentCount + index];
         int nextOffset = this.directory[index];
         int limit = nextOffset - offset + pos;

         for(int i = pos; i < limit; ++i) {
            // Folds the bytes in string order with factor 31, starting from 1, so the result
            // depends only on the content and not on how it is split.
            computed = computed * 31 + data[i];
         }

         ++index;
         offset = nextOffset;
      }

      this.hash = computed;
      return computed;
   }

   @Override
   public byte getByte(int pos) {
      // Bounds-checks pos against the total size, which is the last end offset, before locating
      // the segment.
      Util.checkOffsetAndCount((long)this.directory[this.segments.length - 1], (long)pos, 1L);
      int segment = this.segment(pos);
      int segmentOffset;
      if(segment == 0) {
         segmentOffset = 0;
      } else {
         segmentOffset = this.directory[segment - 1];
      }

      int segmentPos = this.directory[this.segments.length + segment];
      // For example, with ends 5 and 10, pos 7 falls in segment 1 at 7 - 5 = 2 bytes in, and the
      // segment's start position is added to that.
      return this.segments[segment][pos - segmentOffset + segmentPos];
   }

   @Override
   public String hex() {
      return this.asByteString().hex();
   }

   @Override
   public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
      if(offset >= 0 && offset <= this.size() - byteCount) {
         for(int segment = this.segment(offset); byteCount > 0; ++segment) {
            int segmentOffset;
            if(segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.directory[segment - 1];
            }

            // Each step compares at most the bytes left in the current segment, which is its end
            // minus offset. With ends 5 and 10, offset 3 and byteCount 6, the first step covers 2
            // bytes and the next segment supplies the remaining 4.
            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + segment];
            if(!other.rangeEquals(otherOffset, this.segments[segment], offset - segmentOffset + segmentPos, stepSize)) {
               return false;
            }

            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      // Unlike the ByteString overload, this one also checks the other array's bounds up front.
      if(offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         for(int segment = this.segment(offset); byteCount > 0; ++segment) {
            int segmentOffset;
            if(segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = this.directory[segment - 1];
            }

            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[segment] - segmentOffset) - offset);
            int segmentPos = this.directory[this.segments.length + segment];
            if(!Util.arrayRangeEquals(this.segments[segment], offset - segmentOffset + segmentPos, other, otherOffset, stepSize)) {
               return false;
            }

            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int size() {
      // The size is the last cumulative end offset.
      return this.directory[this.segments.length - 1];
   }

   @Override
   public String toString() {
      return this.asByteString().toString();
   }

   @Override
   public ByteString substring(int beginIndex, int endIndex) {
      return this.asByteString().substring(beginIndex, endIndex);
   }

   @Override
   public ByteString toAsciiLowercase() {
      return this.asByteString().toAsciiLowercase();
   }

   @Override
   public byte[] toByteArray() {
      // Copies each segment's slice back to back, where each slice's length is its end offset
      // minus the previous one.
      byte[] result = new byte[this.directory[this.segments.length - 1]];
      int segmentCount = this.segments.length;
      int index = 0;
      int offset = 0;

      while(index < segmentCount) {
         int pos = this.directory[segmentCount + index];
         int nextOffset = this.directory[index];
         System.arraycopy(this.segments[index], pos, result, offset, nextOffset - offset);
         ++index;
         offset = nextOffset;
      }

      return result;
   }

   @Override
   public String utf8() {
      return this.asByteString().utf8();
   }
}
