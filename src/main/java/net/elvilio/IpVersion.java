package net.elvilio;

/**
 * Selects which IP address families a connection may use.
 */
public enum IpVersion {
    /**
     * IP version "both." In other words, the both of IPv4
     * and IPv6 are acceptable.
     */
    BOTH,


    /**
     * IP version "IPv4 only." In other words, IPv6 is not acceptable.
     */
    IPV4_ONLY,


    /**
     * IP version "IPv6 only." In other words, IPv4 is not acceptable.
     */
    IPV6_ONLY

}
