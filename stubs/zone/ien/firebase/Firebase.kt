// Stand-in for the maker's Firebase wrapper (zone.ien.firebase), which can't be had.
package zone.ien.firebase

public object Firebase
