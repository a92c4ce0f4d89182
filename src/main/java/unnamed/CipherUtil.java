/*
 * Encrypts and decrypts byte data with AES in CBC mode with PKCS5 padding, carrying the 16-byte IV
 * in front of the ciphertext inside a Base64 string. Both directions share one lazily created
 * static Cipher, obtained through getCipher. Every init-then-doFinal sequence runs under
 * decryptLock so that no other thread can re-initialise the cipher partway through. Checked crypto
 * failures and IllegalArgumentException from decoding are rethrown as CryptoException. extractIv
 * separately pulls a 16-byte value out of a fixed 32-byte Base64 payload.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    /**
     * Held by both encrypt and decrypt around every use of the shared cipher. Without it, one
     * thread's init could replace another thread's key or IV before its doFinal runs.
     */
    public static final Object decryptLock = new Object();
    /**
     * Created on the first getCipher call and then shared by all instances and threads. Reach it
     * through getCipher rather than directly, because it stays null until then.
     */
    public static Cipher cipher;
    public static final Object cipherLock = new Object();

    // Input is the IV (first 16 bytes) followed by the ciphertext.
    public final byte[] decrypt(byte[] key, String encoded) throws CryptoException {
        // Only 16-byte (AES-128) keys are accepted, and other lengths fail before any decoding
        // happens.
        if(key.length != 16) {
            throw new CryptoException();
        }
        try {
            byte[] decoded = Base64Util.decode(encoded, false);
            // At least one byte must follow the IV, so a payload of exactly 16 bytes is rejected.
            // For example, 48 decoded bytes split into a 16-byte IV and 32 bytes of ciphertext.
            if(decoded.length <= 16) {
                throw new CryptoException();
            }

            ByteBuffer buffer = ByteBuffer.allocate(decoded.length);
            buffer.put(decoded);
            ((Buffer)buffer).flip();
            byte[] iv = new byte[16];
            byte[] data = new byte[decoded.length - 16];
            buffer.get(iv);
            buffer.get(data);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The lock spans both init and doFinal because the two calls must see the same
            // parameters on the shared cipher.
            synchronized(CipherUtil.decryptLock) {
                CipherUtil.getCipher().init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
                return CipherUtil.getCipher().doFinal(data);
            }
        }
        catch(NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }
        catch(InvalidKeyException e) {
            throw new CryptoException(e);
        }
        catch(IllegalBlockSizeException e) {
            throw new CryptoException(e);
        }
        catch(NoSuchPaddingException e) {
            throw new CryptoException(e);
        }
        catch(BadPaddingException e) {
            throw new CryptoException(e);
        }
        catch(InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        }
        catch(IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }

    // Output is the generated IV followed by the ciphertext.
    public final String encrypt(byte[] key, byte[] plain) throws CryptoException {
        // Uses the same 16-byte key rule as decrypt, so any output of encrypt can be passed back
        // to decrypt.
        if(key.length != 16) {
            throw new CryptoException();
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            byte[] cipherData;
            byte[] iv;
            synchronized(CipherUtil.decryptLock) {
                // With no IV given, the Cipher makes a fresh random
                // one, which getIV reads back before the lock is released.
                CipherUtil.getCipher().init(Cipher.ENCRYPT_MODE, keySpec, ((SecureRandom)null));
                cipherData = CipherUtil.getCipher().doFinal(plain);
                iv = CipherUtil.getCipher().getIV();
            }

            // The IV goes first, which matches the split in decrypt. For example, a 16-byte IV
            // plus 32 bytes of ciphertext gives 48 bytes before Base64 encoding.
            int length = cipherData.length + iv.length;
            ByteBuffer buffer = ByteBuffer.allocate(length);
            buffer.put(iv).put(cipherData);
            ((Buffer)buffer).flip();

            byte[] result = new byte[length];
            buffer.get(result);
            return Base64Util.encode(result, false);
        }
        catch(NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        }
        catch(InvalidKeyException e) {
            throw new CryptoException(e);
        }
        catch(IllegalBlockSizeException e) {
            throw new CryptoException(e);
        }
        catch(NoSuchPaddingException e) {
            throw new CryptoException(e);
        }
        catch(BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Creates the cipher on first use under cipherLock, so concurrent first callers get one
     * instance. If getInstance throws, the field stays null and the next call tries again.
     */
    public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized(CipherUtil.cipherLock) {
            if(CipherUtil.cipher == null) {
                CipherUtil.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return CipherUtil.cipher;
        }
    }

    // Takes 16 bytes at offset 4 of the 32 decoded bytes and XORs each with 0x44.
    public final byte[] extractIv(String encoded) throws CryptoException {
        try {
            byte[] decoded = Base64Util.decode(encoded, false);
            // Any length other than exactly 32 decoded bytes is rejected.
            if(decoded.length != 32) {
                throw new CryptoException();
            }

            byte[] result = new byte[16];
            // Copies decoded bytes 4 through 19. Bytes 0–3 and 20–31 are ignored.
            ByteBuffer.wrap(decoded, 4, 16).get(result);
            int i = 0;
            while(i < 16) {
                result[i] = ((byte)(result[i] ^ 68));
                ++i;
            }

            return result;
        }
        catch(IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }
}
