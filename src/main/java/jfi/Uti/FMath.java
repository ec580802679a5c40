/*
 * Singleton with numeric helpers: clamping a double, float or int to a range, and rounding to
 * decimal places.
 */
package jfi.Uti;

public class FMath
{	private static FMath instance;

	public static synchronized FMath instance()
    { if (instance==null) instance = new FMath();
      return(instance);
    }

public	double checkRange(double input_zahl, double min, double max)
	{	double zahl = input_zahl;
		// Max is applied before min, so when min exceeds max the result is min.
		if (zahl > max) zahl = max;
		if (zahl < min) zahl = min;
		return zahl;
	}

public	float checkRange(float input_zahl, float min, float max)
	{	float zahl = input_zahl;
		if (zahl > max) zahl = max;
		if (zahl < min) zahl = min;
		return zahl;
	}

public	int checkRange(int input_zahl, int min, int max)
	{ 	int zahl = input_zahl;
		if (zahl > max) zahl = max;
		if (zahl < min) zahl = min;
		return zahl;
	}

public	double runden (double Zahl, int Stellen)
	{	int aStellen;
		// Places are clamped to 1..10, so runden(1.25, 0) uses one place: 12.5 rounds to 13,
		// giving 1.3.
		aStellen = checkRange(Stellen, 1, 10);
		return  Math.round(Zahl * Math.pow(10, aStellen) ) / Math.pow(10, aStellen);
	}

}
