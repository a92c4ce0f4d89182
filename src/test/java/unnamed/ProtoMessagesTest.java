/*
 * Checks the hand-written protobuf message classes against the wire format. Messages are written
 * into buffers of exactly their computed size, parsed from literal byte lists and compared byte
 * for byte after a second write, so every check also tests getSerializedSize. The tests cover
 * round trips, out-of-range enum values and other unknown fields kept as raw bytes, packed and
 * unpacked repeated fields, refusal of malformed input, and a builder-made message that leaves out
 * zero fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class ProtoMessagesTest {
    /** Writes into a buffer of exactly the computed size: writing more throws, less leaves space. */
    private static byte[] write(ProtoMessageBase<?> message) throws IOException {
        byte[] bytes = new byte[message.getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(bytes);
        message.writeTo(output);
        assertEquals(0, output.spaceLeft());
        return bytes;
    }

    private static byte[] write(NumericSettings message) throws IOException {
        byte[] bytes = new byte[message.getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(bytes);
        message.writeTo(output);
        assertEquals(0, output.spaceLeft());
        return bytes;
    }

    private static byte[] bytes(int... values) {
        byte[] raw = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            raw[i] = (byte) values[i];
        }
        return raw;
    }

    /**
     * Merges into the instance it is given and returns it, so a caller can parse into a fresh
     * message of the type it wants in one expression.
     */
    private static <T extends ProtoMessageBase<T>> T parse(T message, int... bytes) throws IOException {
        message.mergeFrom(CodedInput.newInstance(bytes(bytes)));
        return message;
    }

    /**
     * Compares the bytes of the second write rather than the fields, so the order of known fields
     * and any kept unknown fields must come back identical.
     */
    private static <T extends ProtoMessageBase<T>> void assertRoundTrip(T message, T empty) throws IOException {
        byte[] bytes = write(message);
        empty.mergeFrom(CodedInput.newInstance(bytes));
        assertArrayEquals(bytes, write(empty));
    }

    private static void assertWrites(ProtoMessageBase<?> message, int... expected) throws IOException {
        assertArrayEquals(bytes(expected), write(message));
    }

    @Test
    public void nanoMessagesRoundTrip() throws IOException {
        SignedPayload signed = new SignedPayload();
        signed.version = 300;
        signed.payload = new byte[] {1, 2, 3};
        signed.signature = new byte[0];
        assertRoundTrip(signed, new SignedPayload());
        // Tag 8 is field 1 as a varint, and 300 encodes as 0xAC 2: the low seven bits (44) with
        // the continuation bit set, then 2 for 2 times 128. The empty signature is still written,
        // as tag 26 with length 0.
        assertWrites(signed, 8, 0xAC, 2, 18, 3, 1, 2, 3, 26, 0);

        CellularNetworkInfo cell = new CellularNetworkInfo();
        cell.networkType = 2;
        cell.cellularNetworkType = 4;
        assertRoundTrip(cell, new CellularNetworkInfo());

        StringIntMessage named = new StringIntMessage();
        named.label = "Ligue 1 \u00e9";
        named.priority = 1;
        named.detail = parse(new DetailMessage(), 8, 5, 18, 1, 'x');
        assertRoundTrip(named, new StringIntMessage());

        TeamSelectionMessage team = new TeamSelectionMessage();
        team.teamId = -5;
        team.teamName = "Arsenal";
        team.pesTeamId = 200;
        team.leagueId = 2;
        team.filterRange = parse(new FilterRangeMessage(), 8, 60, 16, 99);
        team.pesIds = new long[] {1, 300, -1L};
        team.leagueFilter = new LeagueFilterMessage();
        team.pesFilter = new PesFilterMessage();
        team.sortFilter = new SortFilterMessage();
        team.extraFilter = parse(new ExtraFilterMessage(), 8, 1);
        TeamSelectionMessage back = new TeamSelectionMessage();
        assertRoundTrip(team, back);
        assertEquals(Integer.valueOf(-5), back.teamId);
        assertEquals("Arsenal", back.teamName);
        assertArrayEquals(new long[] {1, 300, -1L}, back.pesIds);
    }

    @Test
    public void invalidEnumValueIsKeptAsUnknownField() throws IOException {
        CellularNetworkInfo cell = parse(new CellularNetworkInfo(), 8, 3, 16, 5, 16, 4);
        assertNull(cell.networkType);
        assertEquals(Integer.valueOf(4), cell.cellularNetworkType);
        // Value 3 for field 1 is refused as an enum value, leaving networkType null, and is kept
        // as unknown along with the first field 2 value, 5. Known fields are written first, then
        // the unknown bytes in the order they were read.
        assertWrites(cell, 16, 4, 8, 3, 16, 5);

        StringIntMessage named = parse(new StringIntMessage(), 16, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F);
        assertNull(named.priority);
        // Four 0xFF bytes and 0x0F make a five-byte varint with all 32 low bits set. As an unknown
        // field it goes back out as those same five bytes.
        assertWrites(named, 16, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F);

        TeamSelectionMessage team = parse(new TeamSelectionMessage(), 96, 7, 72, 1);
        assertNull(team.leagueId);
        // Field 9 with value 1 is known (teamId in the packed test). Value 7 in field 12 leaves
        // leagueId null, so it is written after field 9 as an unknown field.
        assertWrites(team, 72, 1, 96, 7);
    }

    @Test
    public void packedAndUnpackedPesIdsBothParse() throws IOException {
        TeamSelectionMessage unpacked = parse(new TeamSelectionMessage(), 112, 1, 112, 0xAC, 2, 72, 9, 112, 3);
        assertArrayEquals(new long[] {1, 300, 3}, unpacked.pesIds);
        assertEquals(Integer.valueOf(9), unpacked.teamId);

        // A packed block is read under a length limit; the field after it is still read.
        TeamSelectionMessage packed = parse(new TeamSelectionMessage(), 112, 5, 114, 3, 1, 0xAC, 2, 72, 9);
        assertArrayEquals(new long[] {5, 1, 300}, packed.pesIds);
        assertEquals(Integer.valueOf(9), packed.teamId);
        // The writer emits the unpacked form, one tag 112 per element, after teamId in field 9,
        // even though part of the list was read packed.
        assertWrites(packed, 72, 9, 112, 5, 112, 1, 112, 0xAC, 2);
    }

    @Test
    public void unknownFieldsSurviveRoundTrip() throws IOException {
        // Fields 5 to 9: varint, fixed64, bytes, a group holding a varint, fixed32.
        int[] unknown = {40, 1, 49, 1, 2, 3, 4, 5, 6, 7, 8, 58, 2, 9, 9, 67, 8, 1, 68, 77, 1, 2, 3, 4};
        SignedPayload signed = parse(new SignedPayload(), unknown);
        assertNull(signed.version);
        // Every unknown field is written back unchanged, including the group through its end tag
        // 68.
        assertWrites(signed, unknown);
        assertRoundTrip(signed, new SignedPayload());

        // NumericSettings knows field 5 and keeps the others.
        NumericSettings settings = NumericSettings.PARSER.parsePartialFrom(CodedInput.newInstance(bytes(unknown)), ProtoExtensions.EMPTY);
        assertEquals(1, settings.field5);
        // Field 5 is consumed into field5, yet the output still equals the input. This shows it is
        // written ahead of the unknown fields 6 to 9 that followed it.
        assertArrayEquals(bytes(unknown), write(settings));
        assertEquals(settings, NumericSettings.PARSER.parsePartialFrom(CodedInput.newInstance(bytes(unknown)), ProtoExtensions.EMPTY));
    }

    @Test
    public void brokenInputIsRefused() throws IOException {
        // The cases, in order: lengths that run past the end (5 and 4), a length-1 field whose
        // only byte 12 is an end-group tag, a group opened as field 8 but closed as field 9 (76),
        // a varint cut off after 0x80, a varint longer than ten bytes, and tags with wire types 7
        // and 6, which the format doesn't define.
        int[][] broken = {{18, 5, 1, 2}, {26, 4, 8}, {26, 1, 12}, {67, 8, 1, 76}, {8, 0x80},
            {8, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 1}, {7}, {14}};
        for (int[] bytes : broken) {
            try {
                parse(new StringIntMessage(), bytes);
                fail();
            } catch (ProtoParseException expected) {
            }
        }
    }

    @Test
    public void numericSettingsWritesOnlyNonZeroFields() throws IOException {
        NumericSettings.Builder builder = new NumericSettings.Builder();
        builder.field1 = 1;
        builder.field17 = -1;
        NumericSettings settings = builder.build();
        byte[] bytes = write(settings);
        // Only the non-zero fields appear. 8 1 is field1; 136 1 is the two-byte tag of field 17,
        // followed by -1 sign-extended to ten bytes (nine 0xFF and a final 1).
        assertArrayEquals(bytes(8, 1, 136, 1, 255, 255, 255, 255, 255, 255, 255, 255, 255, 1), bytes);

        NumericSettings back = new NumericSettings.Builder().mergeFromInput(CodedInput.newInstance(bytes), ProtoExtensions.EMPTY).build();
        assertEquals(settings, back);
        assertEquals(settings.hashCode(), back.hashCode());
        assertEquals(0, NumericSettings.DEFAULT_INSTANCE.getSerializedSize());
    }
}
