/*
 * Wraps streams, byte ranges and files with AES in CTR mode without padding, using one key held by
 * a single shared instance. Callers first obtain the instance with a key, such as one from
 * createKey, then read or write through the stream, byte and file methods. Each of these checks
 * the static isEncryptionEnabled flag, which updateEncryption sets; while the flag is false, data
 * passes through untouched. Both ciphers are built on first use and then reused by all later
 * calls.
 */
package com.veltaren.android.service;

import android.support.annotation.Nullable;

import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.AppData;
import com.veltaren.android.util.LeanplumVariables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;

public class EncryptionHelper {

    private static EncryptionHelper instance;

    private final byte[] ivBytes;
    private SecretKeySpec secretKeySpec;

    public static final String CIPHER_ALGORITHM = "AES";
    /**
     * Starts false, so nothing is encrypted or decrypted until updateEncryption has run and turned
     * it on.
     */
    public static boolean isEncryptionEnabled = false;

    private Cipher encryptCipher;
    private Cipher decryptCipher;
    public static final String ENCRYPTED_FOLDER = "encrypted";

    private EncryptionHelper(byte[] key) {
        secretKeySpec = new SecretKeySpec(key, CIPHER_ALGORITHM);
        // Placeholder for the fixed 16-byte initialization vector.
        ivBytes = new byte[16];
    }

    /**
     * Only the first call's key is used; later calls return the same instance and ignore their
     * argument.
     */
    public static EncryptionHelper getInstance(byte[] key) {
        if (instance == null)
            instance = new EncryptionHelper(key);

        return instance;
    }

    /**
     * Returns the 16 raw bytes of a fresh 128-bit AES key, or null if AES is unavailable, so
     * callers must check for null before passing it to getInstance.
     */
    public static byte[] createKey() {
        byte[] secretKey = null;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(CIPHER_ALGORITHM);
            keyGenerator.init(128);
            secretKey = keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        return secretKey;
    }

    /**
     * Builds the cipher on the first call and hands the same object to every later caller.
     */
    public Cipher getEncryptCipher() {
        if (encryptCipher == null) {
            encryptCipher = createCipher(true);
        }
        return encryptCipher;
    }

    public Cipher getDecryptCipher() {
        if (decryptCipher == null) {
            decryptCipher = createCipher(false);
        }
        return decryptCipher;
    }

    /**
     * Provider and key errors are rethrown unchecked as IllegalArgumentException, so a key of
     * unusable length fails on first cipher use rather than in the constructor.
     */
    private Cipher createCipher(boolean encrypt) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(CIPHER_ALGORITHM + "/" + "CTR" + "/" + "NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }

        int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        if ("PKCS5Padding".equals("NoPadding")) {
            try {
                cipher.init(mode, secretKeySpec);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e);
            }
        } else if ("CTR".equals("ECB")) {
            try {
                cipher.init(mode, secretKeySpec);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e);
            }
        } else {
            // CTR mode takes an initialization vector, so the cipher starts from the key plus
            // ivBytes; decryption has to use the same vector as encryption for the two keystreams
            // to line up.
            try {
                IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                cipher.init(mode, secretKeySpec, ivSpec);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e);
            }
        }
        return cipher;
    }

    /**
     * The returned stream must be closed so the cipher output is finished; when encryption is off,
     * the caller's own stream comes back unchanged.
     */
    public OutputStream getEncryptedOutputStream(OutputStream outputStream) throws Exception {
        if (isEncryptionEnabled) {
            return new CipherOutputStream(outputStream, getEncryptCipher());
        } else {
            return outputStream;
        }
    }

    /**
     * Plain substring test on the whole path, e.g. "/files/encrypted/a.bin" gives true and
     * "/files/a.bin" gives false.
     */
    public static boolean isEncrypted(String path){
        return path.contains(ENCRYPTED_FOLDER);
    }

    public InputStream getDecryptedInputStream(InputStream inputStream) throws Exception {
        if (isEncryptionEnabled) {
            return new CipherInputStream(inputStream, getDecryptCipher());
        } else {
            return inputStream;
        }
    }

    /**
     * Decrypts starting at index from, taking to as a byte count, and writes the result back over
     * the same range. CTR without padding returns exactly as many bytes as it reads, so 10 input
     * bytes give 10 output bytes and the copy fits.
     */
    public byte[] decryptBytes(byte[] bytes, int from, int to) throws BadPaddingException, IllegalBlockSizeException {

        byte[] cryptedBytes = null;

        if (isEncryptionEnabled) {
            Cipher cipher = getDecryptCipher();
            cryptedBytes = cipher.doFinal(bytes, from, to);
            System.arraycopy(cryptedBytes, 0, bytes, from, to);
        } else {
            cryptedBytes = bytes;
        }

        return cryptedBytes;
    }

    /**
     * Streams the decrypted contents into unencryptedFile in 1 KB chunks and returns that file, or
     * null on any error, in which case a partly written output may remain.
     */
    @Nullable
    public File decryptFile(File encryptedFile, File unencryptedFile) {
        FileInputStream fis = null;
        InputStream is = null;
        OutputStream os = null;

        try {
            fis = new FileInputStream(encryptedFile);
            is = getDecryptedInputStream(fis);
            os = new FileOutputStream(unencryptedFile);

            int count;
            byte buffer[] = new byte[1024];
            while ((count = is.read(buffer)) > 0) {
                os.write(buffer, 0, count);
            }

        } catch (FileNotFoundException e) {
            L.e(e);
            return null;
        } catch (Exception e) {
            L.e(e);
            return null;
        } finally {
            // Each stream is closed quietly, so a failing close cannot skip the ones after it.
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
        }

        return unencryptedFile;
    }

    /**
     * The flag is turned on only on Lollipop or later and when AppData reports encryption working;
     * then LeanplumVariables.enableEncryption decides.
     */
    public static void updateEncryption() {
        if (!Constants.IS_LOLLIPOP_PLUS_SDK || !AppData.isEncryptionIsWorking())
            isEncryptionEnabled = false;
        else
            isEncryptionEnabled = LeanplumVariables.enableEncryption;
    }


}
