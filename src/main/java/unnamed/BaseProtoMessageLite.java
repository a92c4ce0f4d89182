/*
 * Abstract lite message base whose Builder must merge fields from a ProtoInput, given the
 * extensions to recognise.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseProtoMessageLite implements ProtoMessageLite {
    public abstract static class Builder implements ProtoMessageLite.Builder {
        public abstract BaseProtoMessageLite.Builder mergeFromCodedInput(ProtoInput input, ProtoExtensions extensions) throws IOException;
    }
}
