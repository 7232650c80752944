function h = brinovik(t)
% BRINOVIK Saturation (absolute) humidity of air in g/m^3 at air temperature t in degrees C,
% element by element. A char input, as a deployed program's argument is, is read as a number.
if ischar(t)
    t = str2double(t);
end
h = 6.112 .* exp(17.67 .* t ./ (t + 243.5)) .* 216.74 ./ (273.15 + t);
end
