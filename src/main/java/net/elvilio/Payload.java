package net.elvilio;

/**
 * Implemented by anything that can supply its content as raw bytes.
 */
public interface Payload
{
    /**
     * Get the raw byte array of the payload.
     */
    public byte[] getBytes();
}
