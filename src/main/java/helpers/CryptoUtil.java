/*
 * Refuses every input with an IllegalStateException whose message includes that input, so no value
 * is ever returned.
 */
package helpers;

/**
 * Decrypts the app's hidden config URLs. The key is not part of this source, so every call throws;
 * the callers catch it and go on with a null URL.
 */
public class CryptoUtil {

    public static String decrypt(String encrypted) {
        throw new IllegalStateException("No key to decrypt " + encrypted);
    }
}
