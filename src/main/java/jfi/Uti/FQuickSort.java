/*
 * Singleton with in-place quicksort for int and String arrays, partitioning around the middle
 * element and returning the same array it received. The String version orders by compareTo or
 * compareToIgnoreCase; its three-argument form sorts ascending and, for descending, reverses the
 * sorted array afterwards.
 */
package jfi.Uti;

public class FQuickSort
{
	private static FQuickSort instance;

	public static synchronized FQuickSort instance()
     { if (instance==null) instance = new FQuickSort();
       return(instance);
     }

	public int[] quickSort(int[] Tabelle)
    {  return quickSort(Tabelle, 0, Tabelle.length - 1);
    }

    public int[] quickSort(int[] Tabelle, int lo0, int hi0)
  { int lo = lo0;
    int hi = hi0;
    // Bounds are inclusive; a range of fewer than two elements is returned as is.
    if (hi0 > lo0)
    { int mid = Tabelle[(lo0+hi0)/2];
      // lo stops at an element not below the pivot, hi at one not above; they swap, and once they
      // cross, lo0..hi and lo..hi0 are sorted recursively.
      while (lo <= hi)
      { while (lo < hi0  && Tabelle[lo] < mid) ++lo;
        while (hi > lo0 && Tabelle[hi] > mid) --hi;
        if (lo <= hi)
        { int ZW = Tabelle[lo];
          Tabelle[lo] = Tabelle[hi];
          Tabelle[hi] = ZW;
          lo++;
          hi--;
        }
      }
      if (lo0 < hi) quickSort(Tabelle, lo0, hi);
      if (lo  < hi0) quickSort(Tabelle, lo, hi0);
      return Tabelle;
    } else  return Tabelle;
  }

    public String[] quickSort(String[] Tabelle, boolean aufsteigend, boolean ignoreCase)
    {  String[] Tab;
		if (!aufsteigend)
		{  if (Tabelle.length>0)
		   {   Tab = quickSort(Tabelle, 0, Tabelle.length - 1, ignoreCase);
			   // Inhalte so drehen als waere die Liste betreachtet rueckwaerts durchsortiert worden
			   int l = Tab.length-1;
			   // Swaps i with l-i; for length 4, l=3 and i runs 0,1, swapping 0/3 and 1/2; an odd
			   // middle swaps with itself.
			   for (int i=0; i<(l/2+1); i++)
			   {  String ZW = Tab[i];
				   Tab[i] = Tab[l-i];
				   Tab[l-i] = ZW;
			   }
			   return Tab;
		   } else
		   { Tab = quickSort(Tabelle, 0, Tabelle.length - 1, ignoreCase);
		      return Tab;
		   }
		} else
		{  Tab = quickSort(Tabelle, 0, Tabelle.length - 1, ignoreCase);
			return Tab;
		}
    }

  public String[] quickSort(String[] Tabelle, int lo0, int hi0, boolean ignoreCase)
  { int lo = lo0;
    int hi = hi0;
    if (hi0 > lo0)
    { String mid = Tabelle[(lo0+hi0)/2];
      while (lo <= hi)
      {	if (ignoreCase)
    		{	while (lo < hi0 && Tabelle[lo].compareToIgnoreCase(mid) < 0) ++lo;
				} else
				{	while (lo < hi0 && Tabelle[lo].compareTo(mid) < 0) ++lo;
				}
				if (ignoreCase)
				{	while (hi > lo0 && Tabelle[hi].compareToIgnoreCase(mid) > 0) --hi;
				} else
				{	while (hi > lo0 && Tabelle[hi].compareTo(mid) > 0) --hi;
				}
        if (lo <= hi)
          { String ZW = Tabelle[lo];
				  Tabelle[lo] = Tabelle[hi];
				  Tabelle[hi] = ZW;
				 	lo++;
				 	hi--;
        }
      }
      if (lo0 < hi) quickSort(Tabelle, lo0, hi, ignoreCase);
      if (lo  < hi0) quickSort(Tabelle, lo, hi0, ignoreCase);
      return Tabelle;
    } else  return Tabelle;
  }

}
