/*
 * Turns a password and a string into one self-contained Base64 string and back. encrypt draws a
 * fresh salt and iv on each call, derives 32 key bytes from password and salt, encrypts, packs the
 * parts and appends the mac of all bytes before it; decrypt reads the salt back, derives the same
 * keys, checks the mac and only then decrypts. The two methods share no state.
 */
package com.dradetor.notes2sd;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password encryption of the locked files and of the recovery file. The cipher text is Base64 of
 * salt, iv, AES/CBC data and an HmacSHA256 of those, with both keys derived from the password by
 * PBKDF2 with the salt. decrypt gives null when the password is wrong or the text is not such a
 * cipher text.
 */
final class PasswordCipher {

	private static final int SALT_LENGTH = 16;
	private static final int BLOCK_LENGTH = 16;
	private static final int MAC_LENGTH = 32;
	/**
	 * Salt and iv lengths, iteration count and the key split feed both encrypt and decrypt;
	 * changing any of them makes earlier cipher texts fail the mac check, so decrypt gives null
	 * for them.
	 */
	private static final int ITERATIONS = 10000;
	private static final Charset UTF8 = Charset.forName("UTF-8");

	String encrypt(String password, String text) {
		try {
			SecureRandom random = new SecureRandom();
			byte[] salt = new byte[SALT_LENGTH];
			random.nextBytes(salt);
			byte[] iv = new byte[BLOCK_LENGTH];
			random.nextBytes(iv);
			byte[] keys = deriveKeys(password, salt);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"), new IvParameterSpec(iv));
			byte[] data = cipher.doFinal(text.getBytes(UTF8));

			// Layout: salt at 0, iv at 16, data at 32, mac in the last 32 bytes; a two-byte text
			// pads to 16 data bytes, so 80 bytes in all and 108 Base64 characters.
			byte[] output = new byte[SALT_LENGTH + BLOCK_LENGTH + data.length + MAC_LENGTH];
			System.arraycopy(salt, 0, output, 0, SALT_LENGTH);
			System.arraycopy(iv, 0, output, SALT_LENGTH, BLOCK_LENGTH);
			System.arraycopy(data, 0, output, SALT_LENGTH + BLOCK_LENGTH, data.length);
			byte[] mac = mac(keys, output, output.length - MAC_LENGTH);
			System.arraycopy(mac, 0, output, output.length - MAC_LENGTH, MAC_LENGTH);
			return Base64.encodeToString(output, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			// A missing algorithm or padding on the platform becomes an unchecked exception, since
			// encrypt has no other failure to report.
			throw new IllegalStateException(e);
		}
	}

	String decrypt(String password, String text) {
		try {
			byte[] input = Base64.decode(text, Base64.DEFAULT);
			int dataLength = input.length - SALT_LENGTH - BLOCK_LENGTH - MAC_LENGTH;
			// Padding makes the data at least one block, so fewer than 80 decoded bytes can't be a
			// cipher text and are turned away before the costly key derivation.
			if (dataLength < BLOCK_LENGTH) {
				return null;
			}
			byte[] keys = deriveKeys(password, Arrays.copyOf(input, SALT_LENGTH));
			byte[] mac = mac(keys, input, input.length - MAC_LENGTH);
			// The mac is checked before decryption, so a wrong password or altered bytes give null
			// rather than a padding error or garbled text.
			if (!MessageDigest.isEqual(mac, Arrays.copyOfRange(input, input.length - MAC_LENGTH, input.length))) {
				return null;
			}
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"),
					new IvParameterSpec(input, SALT_LENGTH, BLOCK_LENGTH));
			return new String(cipher.doFinal(input, SALT_LENGTH + BLOCK_LENGTH, dataLength), UTF8);
		} catch (IllegalArgumentException e) {
			// not Base64
			return null;
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	// 32 bytes: the AES key, then the MAC key
	private static byte[] deriveKeys(String password, byte[] salt) throws GeneralSecurityException {
		// 256 bits give the 32 bytes that both key specs slice: bytes 0 to 15 for AES, 16 to 31
		// for the mac.
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256);
		return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
	}

	private static byte[] mac(byte[] keys, byte[] input, int length) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(keys, 16, 16, "HmacSHA256"));
		mac.update(input, 0, length);
		return mac.doFinal();
	}
}
