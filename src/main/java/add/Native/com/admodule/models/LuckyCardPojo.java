package add.Native.com.admodule.models;

/**
 * Gson target of the lucky card reply; no field of it is read.
 */
public class LuckyCardPojo {
}
