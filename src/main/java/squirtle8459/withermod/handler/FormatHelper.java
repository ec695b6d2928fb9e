/*
 * Turns a stored energy value and three integer rates into short display strings, all inside the
 * constructor. Each value first becomes its plain String.valueOf text and is then shortened with a
 * K or M suffix once it is large enough. The numeric fields keep the raw inputs, and the four
 * convert strings hold the results for callers to read after construction.
 */
package squirtle8459.withermod.handler;

public class FormatHelper {
public float storedRF;
public int maxExtract;
public int maxReceive;
public int capacity;
public String convertStored;
public FormatHelper (float storedRF, int maxExtract, int maxReceive, int capacity)
{
	this.storedRF = storedRF;
	this.maxExtract = maxExtract;
	this.maxReceive = maxReceive;
	this.capacity = capacity;
	convertStored = String.valueOf(storedRF);
	convertExtract = String.valueOf(maxExtract);
	convertReceive = String.valueOf(maxReceive);
	convertCapacity = String.valueOf(capacity);
	// The stored value keeps one decimal and gets K from exactly 1000, so 1000 gives "1.0K" and
	// 2500000 gives "2.5M". Below 1000 it keeps the plain float text, such as "999.0".
	if (storedRF >= 1000 && storedRF < 1000000) {
	    convertStored = String.format("%.1f", storedRF / 1000) + "K";
	    }
	if (storedRF > 1000 && storedRF >= 1000000) {
	    convertStored = String.format("%.1f", storedRF / 1000000) + "M";
	    }
	
	// The integer values use integer division and need more than 1000, so 1000 stays "1000", 1999
	// gives "1K" and 2500000 gives "2M".
	if (maxExtract > 1000 && maxExtract < 1000000) {
	    convertExtract = maxExtract / 1000 + "K";
	    }
	if (maxExtract > 1000 && maxExtract >= 1000000) {
		convertExtract= maxExtract / 1000000 + "M";
	    }
	
	if (maxReceive > 1000 && maxReceive < 1000000) {
	    convertReceive = maxReceive / 1000 + "K";
	    }
	if (maxReceive > 1000 && maxReceive >= 1000000) {
		convertReceive = maxReceive / 1000000 + "M";
	    }
	
	if (capacity > 1000 && capacity < 1000000) {
	    convertCapacity = capacity / 1000 + "K";
	    }
	if (capacity > 1000 && capacity >= 1000000) {
		convertCapacity = capacity / 1000000 + "M";
	    }
	}
	public String convertExtract;
	public String convertReceive;
	public String convertCapacity;
}
