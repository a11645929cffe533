// Stand-in for the host monitoring framework (not served by any registry): the reversible cipher of stored
// passwords: the text XORed with a key (setting crypt.key, with a default) and written as hex.
package com.tektools.utils;

import java.nio.charset.StandardCharsets;

public class CryptUtils
{
	private static byte[] key()
	{
		return System.getProperty("crypt.key", "standin-key").getBytes(StandardCharsets.UTF_8);
	}

	public static String encrypt(String text)
	{
		if (text == null)
		{
			return null;
		}
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		byte[] key = key();
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < bytes.length; i++)
		{
			hex.append(String.format("%02x", (bytes[i] ^ key[i % key.length]) & 0xff));
		}
		return hex.toString();
	}

	public static String decrypt(String hex)
	{
		if (hex == null)
		{
			return null;
		}
		byte[] key = key();
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = (byte) (Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ key[i % key.length]);
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
